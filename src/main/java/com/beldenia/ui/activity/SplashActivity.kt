/*
 * Shows the splash screen, then after 2.5 seconds chooses the next screen from the saved token and
 * the subscription preference. Before handing off it checks connectivity through the
 * checkNetworkThen extension, where the receiver is the destination activity class. When there is
 * no connection it shows a NoInternetDialog whose dismiss listener receives navigationFlag, this
 * activity and that class, so a retry through navigateTo can target the same screen. During
 * onCreate the shared AyanApi from the application gets commonCallStatus, which routes failures to
 * a SplashStateListener.
 */
package com.beldenia.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.beldenia.ShahrdariApp
import com.beldenia.databinding.ActivitySplashBinding
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import app.callbacks.DialogDismissListener
import app.callbacks.ViewsAnimator
import app.dialog.NoInternetDialog
import app.dialog.WaiterDialog
import app.fragment.host.BindingFragmentActivity
import app.util.AppUtils
import unnamed.ViewUtils
class SplashActivity : BindingFragmentActivity<ActivitySplashBinding>() {

    lateinit var loadingDialog: WaiterDialog
    @JvmField
    var ayanApi: AyanApi? = null

    /**
     * This [AyanCommonCallStatus] will be attached to the [AyanApi] to handle the failure
     * scenarios in a common place.
     */
    val commonCallStatus = AyanCommonCallStatus {
        // Each failure passes a new SplashStateListener for this activity to changeStatus.
        changeStatus(SplashStateListener(this@SplashActivity))
    }

    /**
     * The receiver is the target activity class; function runs with that class only when a network
     * counts as connected.
     */
    fun Class<*>.checkNetworkThen(function: (Class<*>.() -> Unit)) {

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkIsConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only Wi-Fi, cellular or VPN transports count, so a network that has only other
            // transports, such as Ethernet, is treated as disconnected.
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } else {
            //this code is for below android ver. 6.0.
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            (networkInfo != null && networkInfo.isConnected)
        }

        if (networkIsConnected)
            function(this)
        else
            NoInternetDialog(this@SplashActivity).apply {
                // The destination class and navigationFlag go to the dismiss listener, so a retry
                // can resume the same navigation.
                setOnDismissListener(DialogDismissListener(navigationFlag, this@SplashActivity, this@checkNetworkThen))
            }.show()

    }

    /**
     * The no-internet dialog's retry (DialogDismissListener): checks the network again before
     * opening [cls].
     */
    fun navigateTo(cls: Class<*>, then: (Class<*>) -> Unit) {
        cls.checkNetworkThen(then)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = WaiterDialog(this, false)
        // If coreApi is null, ayanApi stays null and no common call status is attached.
        ayanApi = (application as ShahrdariApp).coreApi?.apply {
            setCommonCallStatus(this@SplashActivity.commonCallStatus)
        }

        binding.versionTv.text = "نسخه\u200cی اپلیکیشن 12.4.5"


        addInitializer(ViewsAnimator())

        AppUtils.runDelayed(2500L) {
            // An empty token or an unfinished subscription leads to LoginActivity; only a saved
            // token with pref_complete_subscription true leads to MainActivity through
            // SplashApiCaller.
            if (ViewUtils.getSavedToken(this@SplashActivity).isEmpty() ||
                !AppUtils.getPreferences(this@SplashActivity)
                    .getBoolean("pref_complete_subscription", false)
            ) {
                LoginActivity::class.java.checkNetworkThen(SplashNavigator(this@SplashActivity))
            } else {
                MainActivity::class.java.checkNetworkThen(SplashApiCaller(this@SplashActivity))
            }
        }
    }


    override fun createBindingInflater(): (LayoutInflater) -> ActivitySplashBinding =
        ActivitySplashBinding::inflate

    override fun getContainerId(): Int = 0

    companion object {
        /**
         * Passed to DialogDismissListener when the no-internet dialog is shown.
         */
        const val navigationFlag = 0
    }


}

// The common call status is a property of AyanApi; this is the setter call the splash makes.
private fun AyanApi.setCommonCallStatus(status: AyanCommonCallStatus) {
    commonCallStatus = status
}
