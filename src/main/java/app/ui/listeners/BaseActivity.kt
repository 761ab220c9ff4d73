/*
 * Serves as the base for binding-backed activities: onCreate hooks one shared call-status handler
 * into each network API the application provides, then installs token-expiry checking and token
 * refresh on the main API and starts a new-version check. The waiter and error dialogs made in
 * onCreate are the ones that handler drives. Fragments send navigation requests through the
 * FragmentCallbacks overrides into the host's fragment methods. logout clears stored session
 * state, rebuilds the APIs and opens the login screen, and showWarning shows a banner that a
 * delayed task hides.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.beldenia.R
import com.beldenia.ShahrdariApp
import com.beldenia.model.api.AccountAuthenticationInput
import com.beldenia.model.api.AccountAuthenticationOutput
import com.beldenia.model.api.AppExtraInfo
import com.beldenia.ui.activity.LoginActivity
import app.dialog.ErrorDialog
import app.dialog.WaiterDialog
import unnamed.ViewUtils
import app.caller.ViewFinder
import app.ayan.service.DialogHelper
import app.fragment.host.BindingFragmentActivity
import app.animation.BaseBindingFragment
import app.navigation.FragmentCallbacks
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.networking.RetrofitClient
import ir.elrira.versioncontrol.VersionControlCore
import util.RecyclerViewUtils
import app.util.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("Registered")
abstract class BaseActivity<T : ViewBinding> : BindingFragmentActivity<T>(), FragmentCallbacks {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var ayanApi: AyanApi? = null
    /**
     * Filled from the application's pishkhanApi in onCreate, and stays null when that API is
     * absent.
     */
    var secondaryAyanApi: AyanApi? = null
    @JvmField
    var belronexApi: AyanApi? = null
    /**
     * All three APIs share this handler. Any failed call shows the error dialog, and the waiter
     * dialog stays up only while a call is loading.
     * A failure that asks for a new login logs out instead (FailureHandler).
     */
    private val commonCallStatus = AyanCommonCallStatus {
        failure {
            // The cast only widens the binding type argument, which is erased at runtime, so it
            // cannot fail.
            FailureHandler(this@BaseActivity as BaseActivity<ViewBinding>).invoke(it)
        }

        changeStatus {
            when (it) {
                // Every state other than LOADING dismisses the waiter, whether the call succeeded
                // or failed.
                CallingState.LOADING -> fragmentRetryHelper.show()
                else -> fragmentRetryHelper.dismiss()
            }
        }
    }

    lateinit var fragmentRetryHelper: WaiterDialog

    lateinit var networkErrorHandler: ErrorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated. Instead of restoring, it
        // cancels pending calls, resets the static caches and starts a fresh instance of the same
        // class. The rest of onCreate still runs on this finishing instance.
        if (savedInstanceState != null) {
            RetrofitClient.cancelCalls()
            DialogHelper.version = null
            DialogHelper.force_update = false
            DialogHelper.android_update = null
            AppUtils.cachedData = null
            AppUtils.isLoaded = false
            AppUtils.pendingData = null
            finish()
            startActivity(Intent(this, this::class.java))
        }
        // Both dialogs must exist before the APIs are hooked up, because commonCallStatus uses the
        // waiter as soon as any call changes state.
        fragmentRetryHelper = WaiterDialog(this, true)
        // Retrying from the error dialog re-runs onReady on the current fragment. It throws
        // ClassCastException if that fragment is not a BaseFragment.
        networkErrorHandler = ErrorDialog(this,
            action = {
                (currentFragment as BaseFragment<*>).onReady()
            }
        )
        (application as ShahrdariApp).coreApi?.let {
            it.commonCallStatus = commonCallStatus
            ayanApi = it
        }
        (application as ShahrdariApp).pishkhanApi?.let {
            it.commonCallStatus = commonCallStatus
            secondaryAyanApi = it
        }
        (application as ShahrdariApp).belronexApi?.let {
            it.commonCallStatus = commonCallStatus
            belronexApi = it
        }
        // The token counts as valid while it expires at least five minutes from now
        getAyanApi().checkTokenValidation = {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            try {
                val thenDate = sdf.parse(
                    AppUtils.getTokenExpiration(
                        this
                    )
                )
                if (thenDate != null) {
                    val nowDate = Date()
                    val diffInMillis = thenDate.time - nowDate.time
                    // Conversion truncates. For example, an expiry 7 min 30 s ahead is 450000 ms
                    // and becomes 7, which passes. An expiry 4 min 59 s ahead becomes 4, which
                    // fails.
                    val diffInDays = TimeUnit.MINUTES.convert(diffInMillis, TimeUnit.MILLISECONDS)
                    diffInDays >= 5
                } else {
                    false
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                // A date that cannot be parsed makes the check report the token as invalid.
                false
            }
        }
        // The first argument is ignored, and the call re-authenticates with the stored account
        // key. newTokenReady runs only inside success.
        getAyanApi().refreshToken = { _, newTokenReady ->
            getAyanApi().ayanCall<AccountAuthenticationOutput>(
                AyanCallStatus {
                    success {
                        // The new tokens, Authorization header and expiry are stored before the call is sent again.
                        LoginResponseHandler(this@BaseActivity as BaseActivity<ViewBinding>) {}.invoke(it)
                        newTokenReady()
                    }
                },
                "AccountAuthentication",
                AccountAuthenticationInput(ViewUtils.getAccountKey(this))
            )
        }
        // Runs on every onCreate of every subclass.
        VersionControlCore.getInstance()
            .setApplicationName("BeldeNia")
            .setCategoryName("cafebazaar")
            .setExtraInfo(AppExtraInfo(ViewUtils.getExtraInfo(this)))
            .checkForNewVersion(this)
    }

    /**
     * Clears the stored token, account identifiers and per-user flags, then resets the same static
     * caches that a recreated onCreate resets. After that it asks the application to initApis and
     * replaces this screen with LoginActivity.
     */
    fun logout() {
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_token", "")
        ViewUtils.setAccountKey(this, "")
        ViewUtils.setAccountId(this, "")

        ViewUtils.setLoggedIn(this, false)
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_mobile", "")
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_username", "")
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_tavankhah", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_tavankhah_status", false)
        ViewFinder.setList(this, emptyList())
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_should_refresh_estate_list", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_refresh_bills_fragment", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_is_ticket_added", "false")
        AppUtils.clearSession(
            this
        )
        AppUtils.putValue(AppUtils.getPreferences(this), "message_badge_is_visible", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "notification_summary", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "chosen_products_changed", false)
        AppUtils.putValue(AppUtils.getPreferences(this), "pref_date_time_expiration", "")
        RecyclerViewUtils.setItems(this, ArrayList())
        DialogHelper.version = null
        DialogHelper.force_update = false
        DialogHelper.android_update = null
        AppUtils.cachedData = null
        AppUtils.isLoaded = false
        AppUtils.pendingData = null
        (application as ShahrdariApp).initApis()
        // Finishing before startActivity keeps this screen from being left beneath the login
        // screen.
        finish()

        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Throws NullPointerException if the application had no coreApi when onCreate ran. The token
     * setup in onCreate depends on that field being set just before it.
     */
    fun getAyanApi(): AyanApi = ayanApi!!

    /** Runs [block] on the activity's binding (the screens' name for withBinding). */
    fun accessViews(block: T.() -> Unit) {
        withBinding(block)
    }

    // Navigation asked for by the fragments (BaseBindingFragment forwards to these).
    override fun dispatchEvent(event: BaseFragment<*>?, type: Class<*>?) {
        // Null arguments make the request a no-op rather than an error.
        if (event != null && type != null) popToAndOpen(event, type)
    }

    override fun <P> dispatchType(type: Class<P>?) {
        if (type != null) popUntil(type)
    }

    override fun openFragment(baseFragment: BaseBindingFragment<*>?) {
        if (baseFragment != null) showFragment(baseFragment, null)
    }

    override fun onFragmentAttached(whyGoogleFragment: BaseBindingFragment<*>) {
    }

    override fun openFragmentWithOptions(
        fragment: BaseBindingFragment<*>,
        useFind: Boolean, addToBack: Boolean,
        onComplete: (() -> Unit)?
    ) {
        // Both flags are passed negated. For example, useFind = true with addToBack = true calls
        // commitFragment(fragment, false, false, onComplete).
        commitFragment(fragment, !addToBack, !useFind, onComplete)
    }

    /**
     * Handler() binds to the looper of the thread that constructs the activity, which is normally
     * the main thread, so the hide task runs on the UI thread.
     */
    private val hideHandler = Handler()
    /**
     * Also removes any click listener a caller set on the banner.
     */
    private val hideWarningTask = Runnable {
        findViewById<TextView>(R.id.warningMessageTv).text = ""
        findViewById<View>(R.id.warningMessageTv).visibility = View.GONE
        findViewById<View>(R.id.warningMessageTv).setOnClickListener(null)
    }

    fun showWarning(message: String) {
        // Removing the pending hide first restarts the four-second timer. A second warning shown 3
        // s after the first stays up a full 4 s, rather than vanishing 1 s later.
        hideHandler.removeCallbacks(hideWarningTask)
        findViewById<TextView>(R.id.warningMessageTv).text = message
        ViewUtils.makeVisible(findViewById<TextView>(R.id.warningMessageTv))
        hideHandler.postDelayed(hideWarningTask, 4000L)
    }

}
