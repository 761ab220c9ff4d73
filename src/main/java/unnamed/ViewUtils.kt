package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.annotation.Invocable
import app.util.AppUtils
import app.util.isUserLoggedIn
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import datepicker.PersianDatePicker
import java.util.Date
import kotlin.math.roundToInt

/**
 * View, formatting and session helpers shared by the screens (one holder for the names the
 * screens import it under). Session values live in the app's default preferences
 * ([AppUtils.getPreferences]).
 */
object ViewUtils {

    /** Set by ShahrdariApp.onCreate; events are logged only while it is set. */
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    /** The same analytics instance, under the name part of the screens read (set beside firebaseAnalytics). */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    // ---- visibility ----

    @JvmStatic fun hide(view: View?) { view?.visibility = View.GONE }
    @JvmStatic fun hideView(view: View?) = hide(view)
    @JvmStatic fun hideProgress(view: View?) = hide(view)
    @JvmStatic fun resetIcon(view: View?) = hide(view)
    @JvmStatic fun resetImage(view: View?) = hide(view)
    @JvmStatic fun setupIcon(view: View?) = hide(view)

    @JvmStatic fun show(view: View?) { view?.visibility = View.VISIBLE }
    @JvmStatic fun showView(view: View?) = show(view)
    @JvmStatic fun makeVisible(view: View?) = show(view)
    @JvmStatic fun showProgress(view: View?) = show(view)
    @JvmStatic fun adjustView(view: View?) = show(view)
    @JvmStatic fun adjustVisibility(view: View?) = show(view)
    @JvmStatic fun setupView(view: View?) = show(view)
    @JvmStatic fun resetFrame(view: View?) = show(view)

    /** Fades the view in from transparent. */
    @JvmStatic
    fun fadeIn(view: View?) {
        view ?: return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(300L).start()
    }

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic fun setVisible(view: View?, visible: Boolean) { view?.visibility = if (visible) View.VISIBLE else View.GONE }
    @JvmStatic fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setVisibleIf(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun changeVisibility(view: View?, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun setActive(view: View?, active: Boolean) = setVisible(view, active)
    @JvmStatic fun setSelectedState(view: View?, selected: Boolean) = setVisible(view, selected)
    @JvmStatic fun setStatusVisibility(view: View?, paid: Boolean) = setVisible(view, paid)
    @JvmStatic fun setTextByState(view: View?, state: Boolean) = setVisible(view, state)

    /** GONE when [gone], VISIBLE otherwise. */
    @JvmStatic fun gone(view: View?, gone: Boolean) = setVisible(view, !gone)
    @JvmStatic fun gone(view: View?) = hide(view)

    @JvmStatic fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    /** VISIBLE becomes GONE, anything else becomes VISIBLE. */
    @JvmStatic fun toggleVisibility(view: View?) = setVisible(view, !isVisible(view))
    @JvmStatic fun toggleView(view: View?) = toggleVisibility(view)

    // ---- other view state ----

    @JvmStatic fun canHandleClick(view: View?): Boolean = view?.isEnabled == true
    @JvmStatic fun highlight(view: View?) { view?.isEnabled = true }

    @JvmStatic
    fun enableMarquee(textView: TextView?) {
        textView ?: return
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        textView.setSingleLine(true)
        textView.isSelected = true
    }

    @JvmStatic
    fun setOnCheckedChange(button: CompoundButton?, onChange: Function1<Boolean, *>) {
        button?.setOnCheckedChangeListener { _, checked -> onChange.invoke(checked) }
    }

    @JvmStatic fun bindSwitch(button: CompoundButton?, onChange: Function1<Boolean, *>) = setOnCheckedChange(button, onChange)

    @JvmStatic
    fun setTint(imageView: ImageView?, color: Int) {
        imageView ?: return
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
    }

    @JvmStatic fun setImageTint(imageView: ImageView?, color: Int) = setTint(imageView, color)
    @JvmStatic fun tint(imageView: ImageView?, color: Int) = setTint(imageView, color)

    @JvmStatic
    fun setUpList(recyclerView: RecyclerView?) {
        recyclerView ?: return
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    /** Loads [url] into [imageView] with Glide, showing [placeholder] (when not 0) meanwhile. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView?, url: String?, placeholder: Int = 0) {
        imageView ?: return
        val request = Glide.with(imageView).load(url)
        (if (placeholder != 0) request.placeholder(placeholder) else request).into(imageView)
    }

    /** The form with unused defaults (listener, mask). */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, listener: Any?, mask: Int) = loadImage(imageView, url, 0)

    /** The form with a placeholder and unused defaults (listener, flag, mask). */
    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, placeholder: Int, listener: Any?, flag: Boolean, mask: Int) =
        loadImage(imageView, url, placeholder)

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    // ---- amounts and numbers ----

    /** Thousands-grouped amount followed by " ریال", e.g. 1500000 -> "1,500,000 ریال". */
    @JvmStatic fun formatAmount(amount: Long): String = AppUtils.formatAmount(amount.toString(), RIAL)
    @JvmStatic fun formatAmount(amount: Long, suffix: String?): String = AppUtils.formatAmount(amount.toString(), suffix)
    @JvmStatic fun formatAmount(amount: Long?): String = AppUtils.formatAmount(amount.toString(), RIAL)
    @JvmStatic fun toAmount(amount: Long): String = formatAmount(amount)

    /** Thousands-grouped number without a unit, e.g. 1500000 -> "1,500,000". */
    @JvmStatic fun formatNumber(value: Long): String = AppUtils.formatAmount(value.toString(), null)
    @JvmStatic fun formatNumber(value: Long?): String = AppUtils.formatAmount(value.toString(), null)
    @JvmStatic fun formatNumber(value: String): String = AppUtils.formatAmount(value, null)
    @JvmStatic fun formatPrice(value: Long): String = formatNumber(value)
    @JvmStatic fun formatPrice(value: Long?): String = formatNumber(value)
    @JvmStatic fun formatPrice(value: Int): String = formatNumber(value.toLong())

    /** Thousands-grouped number written with Persian digits, e.g. 1500 -> "۱,۵۰۰". */
    @JvmStatic fun toPersianDigits(value: Long): String = AppUtils.formatNumber(value.toString(), null, true, 0)
    @JvmStatic fun toPersianDigits(value: Long?): String = AppUtils.formatNumber(value.toString(), null, true, 0)

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    // ---- plate letters ----

    /**
     * The Persian plate letter for a two-digit letter code ("01" = "الف", "02" = "ب", ... in
     * alphabetical order). A code outside the table is returned as it is.
     */
    @JvmStatic
    fun formatLetter(code: String?): String {
        val index = code?.trim()?.toIntOrNull() ?: return code.toString()
        return PLATE_LETTERS.getOrNull(index - 1) ?: code
    }

    @JvmStatic fun toPlateLetter(code: String?): String = formatLetter(code)
    @JvmStatic fun formatPlateLetter(code: String?): String = formatLetter(code)
    @JvmStatic fun toPersianLetter(code: String?): String = formatLetter(code)
    @JvmStatic fun plateLetter(code: String?): String = formatLetter(code)

    // ---- session (default preferences) ----

    /** The user token the login stored (sent as the request identity); "" when logged out. */
    @JvmStatic fun getUserToken(context: Context): String = string(context, KEY_TOKEN)
    @JvmStatic fun getSavedToken(context: Context): String = getUserToken(context)
    @JvmStatic fun getToken(context: Context): String = getUserToken(context)
    @JvmStatic fun getExtraInfo(context: Context): String = getUserToken(context)
    @JvmStatic fun setLoginToken(context: Context, token: String) = AppUtils.putValue(AppUtils.getPreferences(context), KEY_TOKEN, token)

    /** The access token of the last authentication, sent as it is in the Authorization header. */
    @JvmStatic fun getAuthorizationHeader(context: Context): String = string(context, KEY_ACCESS_TOKEN)

    @JvmStatic fun getAccountKey(context: Context): String = string(context, KEY_ACCOUNT_KEY)
    @JvmStatic fun getUserKey(context: Context): String = getAccountKey(context)
    @JvmStatic fun setAccountKey(context: Context, key: String) = AppUtils.putValue(AppUtils.getPreferences(context), KEY_ACCOUNT_KEY, key)
    @JvmStatic fun setAccountId(context: Context, id: String) = AppUtils.putValue(AppUtils.getPreferences(context), KEY_ACCOUNT_ID, id)
    @JvmStatic fun setUserName(context: Context, name: String) = AppUtils.putValue(AppUtils.getPreferences(context), KEY_USERNAME, name)
    @JvmStatic fun setLoggedIn(context: Context, loggedIn: Boolean) = AppUtils.putValue(AppUtils.getPreferences(context), KEY_LOGGED_IN, loggedIn)

    /** The user's stored mobile number. */
    @JvmStatic fun getPhoneNumber(context: Context): String = string(context, KEY_MOBILE)
    @JvmStatic fun getText(context: Context): String = getPhoneNumber(context)

    /** The saved refresh token: the splash sends it as AccountAuthentication's RefreshToken, its only use. */
    @JvmStatic
    fun getDeviceId(context: Context): String = string(context, "pref_refresh_token")

    /** True once the chosen-products list has been stored. */
    @JvmStatic fun isInitialized(context: Context): Boolean = AppUtils.getPreferences(context).contains(KEY_CHOSEN_PRODUCTS)

    /** The fire-station service is offered to logged-in users. */
    @JvmStatic fun isFireStationAvailable(context: Context): Boolean = context.isUserLoggedIn()

    private fun string(context: Context, key: String): String = AppUtils.getPreferences(context).getString(key, "") ?: ""

    // ---- dates ----

    /** The picker's selected Persian (Jalali) date as a Date (midnight, local time); null without a selection. */
    @JvmStatic
    fun getSelectedDate(picker: PersianDatePicker): Date? {
        val selected = picker.selectedDate ?: return null
        return AppUtils.jalaliToDate(selected.year, selected.month, selected.day)
    }

    @JvmStatic fun pickedDate(picker: PersianDatePicker): Date? = getSelectedDate(picker)

    // ---- collections (Kotlin stdlib) ----

    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun <T> asList(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun <T> toList(items: Array<T>): List<T> = items.toList()
    @JvmStatic fun toStringList(items: Array<String>): List<String> = items.toList()
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    @JvmStatic fun <T : Comparable<*>> compareIds(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
    @JvmStatic fun getArity(invocable: Invocable<*>): Int = invocable.parameterTypes.size

    private const val RIAL = " ریال"
    private const val KEY_TOKEN = "pref_token"
    private const val KEY_ACCESS_TOKEN = "pref_access_token"
    private const val KEY_MOBILE = "pref_mobile"
    private const val KEY_USERNAME = "pref_username"
    /** The account key a token refresh sends as AccountAuthentication's RefreshToken: the saved refresh token. */
    private const val KEY_ACCOUNT_KEY = "pref_refresh_token"
    private const val KEY_ACCOUNT_ID = "pref_account_id"
    /** The flag the splash reads: a finished subscription (VerifyCodeSuccessHandler sets it on login). */
    private const val KEY_LOGGED_IN = "pref_complete_subscription"
    private const val KEY_CHOSEN_PRODUCTS = "newChosenProducts"

    private val PLATE_LETTERS = arrayOf(
        "الف", "ب", "پ", "ت", "ث", "ج", "چ", "ح", "خ", "د", "ذ", "ر", "ز", "ژ", "س", "ش",
        "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ک", "گ", "ل", "م", "ن", "و", "ه", "ی"
    )
}

// Receiver forms of the members above, for the Kotlin screens.
fun View.hide() = ViewUtils.hide(this)
fun View.gone() = ViewUtils.hide(this)
fun View.show() = ViewUtils.show(this)
fun View.visible() = ViewUtils.show(this)
fun View.makeVisible() = ViewUtils.show(this)
fun View.showIf(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.isVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.changeVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun ImageView.setTint(color: Int) = ViewUtils.setTint(this, color)
fun Long.formatAmount(): String = ViewUtils.formatAmount(this)
fun Long.formatPrice(): String = ViewUtils.formatPrice(this)
fun String.formattedPrice(suffix: String?): String = AppUtils.formatAmount(this, suffix)
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
fun PersianDatePicker.dateOf(): Date? = ViewUtils.getSelectedDate(this)
fun PersianDatePicker.toDate(): Date? = ViewUtils.getSelectedDate(this)
var firebaseAnalytics: FirebaseAnalytics?
    get() = ViewUtils.firebaseAnalytics
    set(value) { ViewUtils.firebaseAnalytics = value }
val analytics: FirebaseAnalytics?
    get() = ViewUtils.firebaseAnalytics
