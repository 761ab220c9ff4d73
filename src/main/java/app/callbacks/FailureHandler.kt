/*
 * Reacts to a failed network call made from the splash screen. A login-required failure wipes the
 * stored session and cached user data, rebuilds the app's APIs and sends the user to the login
 * screen. Any other failure shows a retry dialog carrying the failure's message.
 */
package app.callbacks

import android.content.Intent
import com.beldenia.ShahrdariApp
import com.beldenia.ui.activity.LoginActivity
import com.beldenia.ui.activity.SplashActivity
import app.util.AppUtils
import app.caller.ViewFinder
import app.dialog.RetryDialog
import util.RecyclerViewUtils
import unnamed.ViewUtils
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureType

/**
 * Implements the `(Failure) -> Unit` function type, so an instance can be passed directly wherever
 * a failure callback lambda is expected.
 */
class FailureHandler(private val activity: SplashActivity) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        // Only `LOGIN_REQUIRED` takes the reset path; every other failure type falls through to
        // the retry dialog.
        if (failure.failureType == FailureType.LOGIN_REQUIRED) {
            // Session is no longer valid: reset stored user state and return to login
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_token", "")
            ViewUtils.setLoginToken(activity, "")
            ViewUtils.setUserName(activity, "")
            ViewUtils.setLoggedIn(activity, false)
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_mobile", "")
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_username", "")
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_tavankhah", false)
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_tavankhah_status", false)
            ViewFinder.updateCards(activity, emptyList())
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_should_refresh_estate_list", false)
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_refresh_bills_fragment", false)
            AppUtils.savePreference(AppUtils.getPreferences(activity), "pref_is_ticket_added", "false")
            AppUtils.clearUserData(activity)
            AppUtils.savePreference(AppUtils.getPreferences(activity), "message_badge_is_visible", false)
            AppUtils.savePreference(
                AppUtils.getPreferences(activity), "notification_summary", false
            )
            AppUtils.savePreference(
                AppUtils.getPreferences(activity), "chosen_products_changed", false
            )
            // Clears the expiration that `TokenSaveCallback` writes on a successful login.
            AppUtils.savePreference(
                AppUtils.getPreferences(activity), "pref_date_time_expiration", ""
            )
            RecyclerViewUtils.setItems(activity, arrayListOf())

            (activity.application as ShahrdariApp).initApis()
            // Finishing before starting the login screen still works, because `finish()` only
            // takes effect after this method returns. The splash screen is left off the back
            // stack, so Back does not return to it.
            activity.finish()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            // The retry action is built from the same failure that was passed in.
            RetryDialog(activity, failure.failureMessage, FailureRetryAction(failure)).show()
        }
    }
}
