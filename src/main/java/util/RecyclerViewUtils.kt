package util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * RecyclerView set-up (layout managers and dividers) and the small file and list helpers the
 * screens keep with it (one holder for the names the screens import it under).
 */
object RecyclerViewUtils {

    /** A vertical list. */
    @JvmStatic
    fun setUp(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    @JvmStatic fun setup(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupLinearLayout(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupLayout(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setLinearLayout(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupRecycler(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupVertical(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setUpRecycler(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun applyDefaultLayout(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun applyDefaults(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun configure(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun initRecyclerView(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setUpLinear(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setVerticallinearLayout(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupLayoutManager(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun setupRecyclerView(recyclerView: RecyclerView) = setUp(recyclerView)
    @JvmStatic fun useVerticalLayout(recyclerView: RecyclerView) = setUp(recyclerView)

    /** A horizontal list (banners, files). */
    @JvmStatic
    fun useHorizontalLayout(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    /** A grid of [spanCount] columns. */
    @JvmStatic
    fun setUpGrid(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    @JvmStatic fun setGridColumns(recyclerView: RecyclerView, spanCount: Int) = setUpGrid(recyclerView, spanCount)
    @JvmStatic fun setGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) = setUpGrid(recyclerView, spanCount)

    /** A divider between items, drawn with the drawable [drawableRes]. */
    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, drawableRes: Int) {
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(recyclerView.context, drawableRes)?.let { divider.setDrawable(it) }
        recyclerView.addItemDecoration(divider)
    }

    @JvmStatic fun addDividerDecoration(recyclerView: RecyclerView, drawableRes: Int) = addDivider(recyclerView, drawableRes)

    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) {
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
    }

    /** kotlin.lazy with the thread-safety mode given by its ordinal (0 SYNCHRONIZED, 1 PUBLICATION, 2 NONE; 3 is the default). */
    @JvmStatic
    fun <T> lazy(mode: Int, initializer: Function0<T>): Lazy<T> =
        kotlin.lazy(LazyThreadSafetyMode.values().getOrElse(mode) { LazyThreadSafetyMode.SYNCHRONIZED }, initializer)

    /** The clock the binding screens read; System.currentTimeMillis unless set. */
    private var timeProvider: Function0<Long> = { System.currentTimeMillis() }

    @JvmStatic
    fun setTimeProvider(provider: Function0<Long>) {
        timeProvider = provider
    }

    // ---- files ----

    /** A copy of the content at [uri] in the app's cache, under its display name. */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File {
        var name = "file"
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) {
                name = File(cursor.getString(index) ?: name).name
                    .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: name
            }
        }
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** The file's bytes in Base64; null when it cannot be read. */
    @JvmStatic
    fun encodeFile(file: File): String? =
        if (file.canRead()) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else null

    /** Writes the Base64 content [base64] to the app's files folder as [name]. */
    @JvmStatic
    fun saveBase64File(context: Context, name: String, base64: String): File {
        val file = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        return file
    }

    // ---- product lists (comma-separated in the shared store) ----

    /** Stores the products the user has seen. */
    @JvmStatic
    fun saveSeenProducts(context: Context, products: List<String>) = setItems(context, products)

    @JvmStatic
    fun setItems(context: Context, products: List<String>) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString(KEY_SEEN_PRODUCTS, products.joinToString(",")).apply()
    }

    private const val KEY_SEEN_PRODUCTS = "seenProducts"
}

// Receiver forms of the members above, for the Kotlin screens.
fun RecyclerView.setUp() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setUp(spanCount: Int) = RecyclerViewUtils.setUpGrid(this, spanCount)
fun RecyclerView.setup() = RecyclerViewUtils.setUp(this)
fun RecyclerView.verticalSetup() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setupVertical() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setupLayoutManager() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setupLinearLayout() = RecyclerViewUtils.setUp(this)
fun RecyclerView.initRecyclerView() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setupRecyclerView() = RecyclerViewUtils.setUp(this)
fun RecyclerView.setupVerticalRecyclerView() = RecyclerViewUtils.setUp(this)
fun setupLayout(recyclerView: RecyclerView) = RecyclerViewUtils.setUp(recyclerView)
fun RecyclerView.setupGrid(spanCount: Int) = RecyclerViewUtils.setUpGrid(this, spanCount)
fun RecyclerView.setupBanners() = RecyclerViewUtils.useHorizontalLayout(this)
fun RecyclerView.setUpBannerList() = RecyclerViewUtils.useHorizontalLayout(this)
fun RecyclerView.setUpFileList() = RecyclerViewUtils.useHorizontalLayout(this)
fun RecyclerView.addDivider(drawableRes: Int) = RecyclerViewUtils.addDivider(this, drawableRes)
fun Context.getFileFromUri(uri: Uri): File = RecyclerViewUtils.getFileFromUri(this, uri)
fun File.encodeToString(): String? = RecyclerViewUtils.encodeFile(this)
