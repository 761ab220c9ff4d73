/*
 * Reads the app's version name and the network operator name from Android system services.
 */
package ir.elrira.pushsdk.helper

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

fun getApplicationVersion(context: Context): String {
    return try {
        // A missing package or a null versionName both yield an empty string, never null.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

fun getOperatorName(context: Context): String? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.networkOperatorName
}
