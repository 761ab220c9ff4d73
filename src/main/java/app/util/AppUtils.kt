package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.beldenia.model.BillItem.getBillIcon
import com.beldenia.model.api.GardaLorServicesSubjectClassificationOutput
import unnamed.ViewUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Preferences, formatting, dates (Persian/Jalali and Gregorian), links, images and main-thread
 * helpers shared by the screens (one holder for the names the screens import it under).
 */
object AppUtils {

    // ---- preferences (the app's default SharedPreferences) ----

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic fun getPrefs(context: Context): SharedPreferences = getPreferences(context)

    /** Stores [value] under [key] with the put matching its type (String, Boolean, Int, Long, Float). */
    @JvmStatic
    fun putValue(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic fun putPreference(preferences: SharedPreferences, key: String, value: Any?) = putValue(preferences, key, value)
    @JvmStatic fun savePreference(preferences: SharedPreferences, key: String, value: Any?) = putValue(preferences, key, value)
    @JvmStatic fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean?) = putValue(preferences, key, value)
    @JvmStatic fun putString(preferences: SharedPreferences, key: String, value: String?) = putValue(preferences, key, value)
    @JvmStatic fun saveString(preferences: SharedPreferences, key: String, value: String?) = putValue(preferences, key, value)

    /** "yyyy-MM-dd'T'HH:mm:ss" expiry of the access token from the last authentication; "" if none. */
    @JvmStatic fun getTokenExpiration(context: Context): String = getPreferences(context).getString(KEY_EXPIRATION, "") ?: ""

    /** Drops the tokens of the last authentication. */
    @JvmStatic
    fun clearSession(context: Context) {
        getPreferences(context).edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_EXPIRATION).apply()
    }

    @JvmStatic fun clearUserData(context: Context) = clearSession(context)

    /** "true" when the vehicle list has to be loaded again (a vehicle was added). */
    @JvmStatic fun getReloadFlag(context: Context): String = getPreferences(context).getString(KEY_VEHICLE_ADDED, "") ?: ""
    @JvmStatic fun clearReloadFlag(context: Context) = putValue(getPreferences(context), KEY_VEHICLE_ADDED, "false")

    // ---- static state kept between screens ----

    @JvmField var cachedData: Any? = null
    @JvmField var pendingData: Any? = null
    @JvmField var isLoaded: Boolean = false
    @JvmField val lock: Any = Any()

    /** The subject classification of the 137 services, loaded once and shared. */
    @JvmField var subjectClassification: GardaLorServicesSubjectClassificationOutput? = null
    @JvmStatic val subjectClassificationOutput: GardaLorServicesSubjectClassificationOutput?
        get() = subjectClassification
    @JvmField var isSubjectClassificationLoading: Boolean = false
    @JvmField var subjectClassificationCallbacks: ArrayList<Function1<GardaLorServicesSubjectClassificationOutput, Unit>>? = null

    object ResourceLoader {
        @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    // ---- amounts and numbers ----

    /**
     * [value]'s digits grouped by thousands ("1500000" -> "1,500,000"), followed by [suffix]
     * when it is not null. A leading "-" is kept.
     */
    @JvmStatic
    fun formatAmount(value: String?, suffix: String?): String = formatNumber(value.toString(), suffix, false, 0)

    /** The form with defaults: [persian] writes Persian digits; [mask] is unused. */
    @JvmStatic
    fun formatAmount(value: String?, suffix: String?, persian: Boolean, mask: Int): String = formatNumber(value.toString(), suffix, persian, mask)

    @JvmStatic
    fun formatNumber(value: String, suffix: String?, persian: Boolean, mask: Int): String {
        val negative = value.trim().startsWith("-")
        val digits = normalizeNumbers(value).filter { it in '0'..'9' }.trimStart('0').ifEmpty { "0" }
        val grouped = StringBuilder()
        for ((i, c) in digits.withIndex()) {
            if (i > 0 && (digits.length - i) % 3 == 0) grouped.append(',')
            grouped.append(c)
        }
        val text = (if (negative) "-" else "") + grouped + (suffix ?: "")
        return if (persian) toPersianDigits(text) else text
    }

    @JvmStatic fun formatNumber(value: Int): String = formatNumber(value.toString(), null, false, 0)
    @JvmStatic fun formatNumber(value: Long): String = formatNumber(value.toString(), null, false, 0)

    @JvmStatic fun formatPrice(value: Any?, suffix: String?): String = formatNumber(value.toString(), suffix, false, 0)

    /** The amount as the amount lists show it: grouped, with " ریال", in Persian digits unless [persian] is false. */
    @JvmStatic
    @JvmOverloads
    fun normalizeAmount(value: String, persian: Boolean = true): String = formatNumber(value, RIAL, persian, 0)

    /** The amount typed in a field: Persian digits read as Latin, separators and units dropped; 0 when empty. */
    @JvmStatic
    fun parseAmount(text: String?): Long = normalizeNumbers(text.toString()).filter { it in '0'..'9' }.ifEmpty { "0" }.toLong()

    @JvmStatic fun removeCommas(text: String): String = text.replace(",", "")
    @JvmStatic fun trimText(text: String): String = text.trim()
    @JvmStatic fun concat(first: String, second: String): String = first + second
    @JvmStatic fun join(first: String, second: String): String = first + second
    @JvmStatic fun isNull(value: Any?): Boolean = value == null

    @JvmStatic fun toPersianNumber(value: Int): String = toPersianDigits(value.toString())
    /** [text] with its digits written in Persian (e.g. dates "1403/01/05" -> "۱۴۰۳/۰۱/۰۵"). */
    @JvmStatic fun toPersianNumbers(text: String): String = toPersianDigits(text)

    @JvmStatic fun orZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun toInt(value: Long?): Int = (value ?: 0L).toInt()
    @JvmStatic fun toTotalCount(value: Long?): Int = toInt(value)

    /** Pages needed for [totalItems] at [PAGE_SIZE] items a page (0 for none). */
    @JvmStatic fun calculatePageCount(totalItems: Long?): Int = (((totalItems ?: 0L) + PAGE_SIZE - 1) / PAGE_SIZE).toInt()

    /** Persian digits (۰..۹) and Arabic-Indic digits become Latin ones. */
    @JvmStatic
    fun normalizeNumbers(text: String): String = buildString {
        for (c in text) append(
            when (c) {
                in '۰'..'۹' -> '0' + (c - '۰')
                in '٠'..'٩' -> '0' + (c - '٠')
                else -> c
            }
        )
    }

    internal fun toPersianDigits(text: String): String = buildString {
        for (c in text) append(if (c in '0'..'9') '۰' + (c - '0') else c)
    }

    // ---- dates: Persian (Jalali) calendar <-> Gregorian ----

    /** The Persian date of [date] as "yyyy/MM/dd" (Latin digits), e.g. 2024-03-20 -> "1403/01/01"; null for null. */
    @JvmStatic
    fun formatDate(date: Date?): String? {
        date ?: return null
        val calendar = Calendar.getInstance().apply { time = date }
        val j = gregorianToJalali(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2])
    }

    /** Today, for the date pickers' ranges. */
    @JvmStatic fun today(): Calendar = Calendar.getInstance()

    /** [days] days before today. */
    @JvmStatic fun offsetDays(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }

    @JvmStatic fun logDate(date: Date?) { Log.d("AppUtils", "date: " + formatDate(date)) }

    /** The theme of the Persian date pickers (the app's dialog theme). */
    @JvmStatic fun datePickerTheme(): Int = com.beldenia.R.style.AyanDialog

    /** The Date (local midnight) of the Persian date [jy]/[jm]/[jd]. */
    internal fun jalaliToDate(jy: Int, jm: Int, jd: Int): Date {
        val g = jalaliToGregorian(jy, jm, jd)
        return GregorianCalendar(g[0], g[1] - 1, g[2]).time
    }

    internal fun jalaliToGregorian(jy: Int, jm: Int, jd: Int): IntArray = dayToGregorian(jalaliToDay(jy, jm, jd))

    internal fun gregorianToJalali(gy: Int, gm: Int, gd: Int): IntArray = dayToJalali(gregorianToDay(gy, gm, gd))

    // Day numbers and the 33-year leap cycles with their break years (the arithmetic Persian calendar).
    private val BREAKS = intArrayOf(-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178)

    /** For Persian year [jy]: leap index (0 = leap), the Gregorian year of its start and the March day of Farvardin 1. */
    private fun jalaliCycle(jy: Int): IntArray {
        val gy = jy + 621
        var leapJ = -14
        var jp = BREAKS[0]
        var jump = 0
        for (i in 1 until BREAKS.size) {
            val jm = BREAKS[i]
            jump = jm - jp
            if (jy < jm) break
            leapJ += jump / 33 * 8 + jump % 33 / 4
            jp = jm
        }
        var n = jy - jp
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4
        if (jump % 33 == 4 && jump - n == 4) leapJ += 1
        val leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150
        val march = 20 + leapJ - leapG
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33
        var leap = ((n + 1) % 33 - 1) % 4
        if (leap == -1) leap = 4
        return intArrayOf(leap, gy, march)
    }

    private fun jalaliToDay(jy: Int, jm: Int, jd: Int): Int {
        val c = jalaliCycle(jy)
        return gregorianToDay(c[1], 3, c[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1
    }

    private fun dayToJalali(day: Int): IntArray {
        val gy = dayToGregorian(day)[0]
        var jy = gy - 621
        val c = jalaliCycle(jy)
        var k = day - gregorianToDay(gy, 3, c[2])
        if (k >= 0) {
            if (k <= 185) return intArrayOf(jy, 1 + k / 31, k % 31 + 1)
            k -= 186
        } else {
            jy -= 1
            k += 179
            if (c[0] == 1) k += 1
        }
        return intArrayOf(jy, 7 + k / 30, k % 30 + 1)
    }

    private fun gregorianToDay(gy: Int, gm: Int, gd: Int): Int {
        var d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408
        d = d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752
        return d
    }

    private fun dayToGregorian(day: Int): IntArray {
        var j = 4 * day + 139361631
        j += (4 * day + 183187720) / 146097 * 3 / 4 * 4 - 3908
        val i = j % 1461 / 4 * 5 + 308
        val gd = i % 153 / 5 + 1
        val gm = i / 153 % 12 + 1
        val gy = j / 1461 - 100100 + (8 - gm) / 6
        return intArrayOf(gy, gm, gd)
    }

    // ---- links and intents ----

    @JvmStatic
    fun openUrl(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun openLink(url: String, context: Context) = openUrl(url, context)

    @JvmStatic
    fun call(context: Context, number: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun callPhone(context: Context, number: String) = call(context, number)

    @JvmStatic
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun shareText(context: Context, text: String) = share(context, text)

    @JvmStatic fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    // ---- dialogs ----

    /**
     * Asks the user to confirm [message]: "تایید" runs [onSubmit], "ویرایش" runs [onSecond] when
     * given. [mask] (the defaults of the original) is unused.
     */
    @JvmStatic
    fun showConfirmDialog(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton("تایید") { _, _ -> onSubmit.invoke() }
            .setNegativeButton("ویرایش") { _, _ -> onSecond?.invoke() }
            .show()
    }

    @JvmStatic fun showAlertDialog(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) = showConfirmDialog(activity, message, onSecond, onSubmit, mask)
    @JvmStatic fun showConfirmationDialog(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) = showConfirmDialog(activity, message, onSecond, onSubmit, mask)
    @JvmStatic fun showValidationDialog(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) = showConfirmDialog(activity, message, onSecond, onSubmit, mask)
    @JvmStatic fun handleInput(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) = showConfirmDialog(activity, message, onSecond, onSubmit, mask)
    @JvmStatic fun processText(activity: Activity, message: String, onSecond: Function0<*>?, onSubmit: Function0<*>, mask: Int) = showConfirmDialog(activity, message, onSecond, onSubmit, mask)

    // ---- views ----

    /** Bold label: the first [end] characters of [text]. */
    @JvmStatic
    fun applySpan(text: SpannableString, end: Int): SpannableString {
        text.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    @JvmStatic
    fun withTextSize(text: SpannableString, size: Int): SpannableString {
        text.setSpan(AbsoluteSizeSpan(size, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Shows [html] (the server's formatted text) in [textView]. */
    @JvmStatic fun setText(textView: TextView, html: String) { textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    @JvmStatic fun setCommentText(textView: TextView, comment: String?) { textView.text = comment }
    @JvmStatic fun setVisible(view: View?) = ViewUtils.show(view)
    @JvmStatic fun prepareView(view: View?) = ViewUtils.show(view)

    /** Runs [onBottom] each time [scrollView] is scrolled to its end (the next page loads). */
    @JvmStatic
    fun setScrollListener(scrollView: NestedScrollView, onBottom: Function0<*>) {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(v.childCount - 1) ?: return@OnScrollChangeListener
            if (scrollY >= child.measuredHeight - v.measuredHeight) onBottom.invoke()
        })
    }

    /** Icon of a bill kind ("my-water", "my-gas", ...). */
    @JvmStatic fun getBillIconRes(type: String?): Int = type.orEmpty().getBillIcon()
    @JvmStatic fun getBillTypeIcon(type: String?): Int = getBillIconRes(type)
    @JvmStatic fun getTypeIcon(type: String?): Int = getBillIconRes(type)

    @JvmStatic fun loadImage(imageView: ImageView?, url: String?) = ViewUtils.loadImage(imageView, url)
    @JvmStatic fun setIcon(imageView: ImageView?, url: String?) = ViewUtils.loadImage(imageView, url)

    /**
     * The status icon of a 137/1888 message from its workflow ("step ← step ← ..."): grey once the
     * last step ends the handling ("پایان ..."), red while it is still open.
     */
    @JvmStatic
    fun setWorkFlowIcon(imageView: ImageView, workFlow: String?) {
        val lastStep = workFlow?.split('←')?.last()?.trim().orEmpty()
        imageView.setImageResource(if (lastStep.startsWith("پایان")) com.beldenia.R.drawable.grey_circle else com.beldenia.R.drawable.red_circle)
    }

    // ---- images and Base64 ----

    @JvmStatic fun toBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /** JPEG (quality 100) of [bitmap] in Base64. */
    @JvmStatic
    fun encodeBitmap(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return toBase64(out.toByteArray())
    }

    @JvmStatic fun encodeFile(file: File): String = toBase64(file.readBytes())

    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** [bitmap] re-encoded as JPEG at [quality]. */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** Shows the Base64 image [base64] in [imageView]; an empty or broken one leaves it unchanged. */
    @JvmStatic
    fun loadBase64Image(imageView: ImageView?, base64: String?) {
        if (imageView == null || base64.isNullOrEmpty()) return
        val bytes = try { Base64.decode(base64, Base64.DEFAULT) } catch (e: IllegalArgumentException) { return }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { imageView.setImageBitmap(it) }
    }

    @JvmStatic fun loadBase64(imageView: ImageView?, base64: String?) = loadBase64Image(imageView, base64)
    @JvmStatic fun setBase64Image(imageView: ImageView?, base64: String?) = loadBase64Image(imageView, base64)
    @JvmStatic fun setImageFromBase64(imageView: ImageView?, base64: String?) = loadBase64Image(imageView, base64)
    @JvmStatic fun proficientPic(imageView: ImageView?, base64: String?) = loadBase64Image(imageView, base64)

    @JvmStatic
    fun bytesToHexString(bytes: List<Byte>): String = bytes.joinToString("") { String.format(Locale.US, "%02X", it) }

    // ---- main thread ----

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun post(action: Function0<*>) { mainHandler.post { action.invoke() } }
    @JvmStatic fun execute(action: Function0<*>) = post(action)
    @JvmStatic fun runOnUiThread(action: Function0<*>) = post(action)
    @JvmStatic fun runOnMainThread(action: Function0<*>) = post(action)
    @JvmStatic fun runTask(action: Function0<*>) = post(action)
    @JvmStatic fun runAction(action: Function0<*>) = post(action)
    @JvmStatic fun runAsync(action: Function0<*>) = post(action)
    @JvmStatic fun postDelayed(delayMillis: Long, action: Function0<*>) { mainHandler.postDelayed({ action.invoke() }, delayMillis) }
    @JvmStatic fun runDelayed(delayMillis: Long, action: Function0<*>) = postDelayed(delayMillis, action)

    // ---- test accounts (none configured) ----

    @JvmStatic fun getTestNumbers(): Collection<String> = emptySet()
    @JvmStatic fun getTestUserKeys(): Collection<String> = emptySet()

    private const val RIAL = " ریال"
    private const val PAGE_SIZE = 10L
    private const val KEY_ACCESS_TOKEN = "pref_access_token"
    private const val KEY_REFRESH_TOKEN = "pref_refresh_token"
    private const val KEY_EXPIRATION = "pref_date_time_expiration"
    private const val KEY_VEHICLE_ADDED = "pref_is_vehicle_added"
}

// Receiver forms of the members above, for the Kotlin screens.
fun ByteArray.toBase64(): String = AppUtils.toBase64(this)
fun Bitmap.encodeToBase64(): String = AppUtils.encodeBitmap(this)
fun Bitmap.rotate(degrees: Int): Bitmap = AppUtils.rotate(this, degrees)
fun SpannableString.withTextSize(size: Int): SpannableString = AppUtils.withTextSize(this, size)
fun openUrl(url: String, context: Context) = AppUtils.openUrl(url, context)
fun shareText(context: Context, text: String) = AppUtils.shareText(context, text)
fun today(): Calendar = AppUtils.today()
fun daysAgo(days: Int): Calendar = AppUtils.offsetDays(days)
fun daysLimitOf(days: Int): Calendar = AppUtils.offsetDays(days)
fun formatDate(date: Date?): String? = AppUtils.formatDate(date)
fun normalizeNumbers(text: String): String = AppUtils.normalizeNumbers(text)
fun runDelayed(delayMillis: Long, action: () -> Unit) = AppUtils.runDelayed(delayMillis, action)
fun getReloadFlag(context: Context): String = AppUtils.getReloadFlag(context)
fun resetReloadFlag(context: Context) = AppUtils.clearReloadFlag(context)
fun formatPrice(value: String, showUnit: Boolean = true): String = AppUtils.formatAmount(value, if (showUnit) " ریال" else null)
/** Logged in: a user token is saved and the login finished the subscription (logout clears the token). */
fun Context.isUserLoggedIn(): Boolean =
    AppUtils.getPreferences(this).let { !it.getString("pref_token", "").isNullOrEmpty() && it.getBoolean("pref_complete_subscription", false) }
val Context.prefs: SharedPreferences
    get() = AppUtils.getPreferences(this)

/** Runs [block]; a failure is logged and dropped. */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("AppUtils", "failed", e)
    }
}

fun safeRun(block: () -> Unit) = runSafely(block)
