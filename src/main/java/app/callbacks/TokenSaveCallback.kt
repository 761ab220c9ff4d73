/*
 * Success callback for the splash screen's authentication request. It reads the authentication
 * output from the response and stores the access token, refresh token and expiration in
 * preferences. It then rebuilds the app's APIs and opens the main screen. If the response or its
 * parameters are null, nothing happens and the splash screen stays open.
 */
package app.callbacks

import android.content.Intent
import com.beldenia.ShahrdariApp
import com.beldenia.model.api.AccountAuthenticationOutput
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.activity.SplashActivity
import app.util.AppUtils
import ir.elrira.ayannetworking.api.WrappedPackage

class TokenSaveCallback(private val activity: SplashActivity) : (WrappedPackage<*, *>) -> Unit {
    override fun invoke(wrappedPackage: WrappedPackage<*, *>) {
        wrappedPackage.response?.parameters?.let {
            // This is an unchecked cast: any parameters that are not an
            // `AccountAuthenticationOutput` throw `ClassCastException` here.
            with(it as AccountAuthenticationOutput) {
                AppUtils.savePreference(
                    AppUtils.getPreferences(activity),
                    "pref_access_token",
                    AccessToken
                )
                AppUtils.savePreference(
                    AppUtils.getPreferences(activity),
                    "pref_refresh_token",
                    RefreshToken
                )
                // `FailureHandler` resets this same key to an empty string when login is required.
                AppUtils.savePreference(
                    AppUtils.getPreferences(activity),
                    "pref_date_time_expiration",
                    DateTimeExpiration
                )

                (activity.application as ShahrdariApp).initApis()
                // Finishing first keeps the splash screen off the back stack under `MainActivity`.
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }
}
