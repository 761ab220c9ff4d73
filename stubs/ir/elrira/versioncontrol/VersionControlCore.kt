// Stand-in for the app maker's version-check library ir.elrira.versioncontrol, which no registry serves:
// asks the version service (Ayan protocol, through the ir.elrira.ayannetworking replacement; the
// `ayan.baseUrl.override` setting points it at the local stand-in server) whether a newer release exists,
// and shows an update dialog (not cancelable when the update is forced).
package ir.elrira.versioncontrol

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.versioncontrol.model.ExtraInfoModel

class VersionControlCore private constructor() {
    private var applicationName: String? = null
    private var categoryName: String? = null
    private var extraInfo: ExtraInfoModel? = null

    fun setApplicationName(name: String): VersionControlCore = apply { applicationName = name }

    fun setCategoryName(name: String): VersionControlCore = apply { categoryName = name }

    fun setExtraInfo(info: ExtraInfoModel): VersionControlCore = apply { extraInfo = info }

    class CheckOutput(
        val HasNewVersion: Boolean,
        val ForceUpdate: Boolean,
        val VersionName: String?,
        val Link: String?,
        val Description: String?
    )

    fun checkForNewVersion(activity: Activity) {
        val versionCode = try {
            @Suppress("DEPRECATION")
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toLong()
        } catch (e: Exception) {
            0L
        }
        val api = AyanApi(activity.applicationContext, null, BASE_URL, timeout = 30L)
        api.ayanCall<CheckOutput>(AyanCallStatus {
            success {
                val out = it.response?.parameters
                if (out != null && out.HasNewVersion && !activity.isFinishing) show(activity, out)
            }
            failure { }
        }, "CheckForNewVersion", mapOf(
            "ApplicationName" to applicationName, "CategoryName" to categoryName,
            "VersionCode" to versionCode, "ExtraInfo" to extraInfo
        ))
    }

    private fun show(activity: Activity, out: CheckOutput) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("نسخه جدید " + (out.VersionName ?: ""))
            .setMessage(out.Description)
            .setCancelable(!out.ForceUpdate)
            .setPositiveButton("به‌روزرسانی") { _, _ ->
                if (!out.Link.isNullOrEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(out.Link)))
            }
        if (!out.ForceUpdate) builder.setNegativeButton("بعداً", null)
        builder.show()
    }

    companion object {
        const val BASE_URL = "https://version.example/WebServices/VersionControl.svc/"
        private val instance = VersionControlCore()

        @JvmStatic
        fun getInstance(): VersionControlCore = instance
    }
}
