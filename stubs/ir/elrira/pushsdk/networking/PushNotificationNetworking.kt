// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// the calls to the push service (Ayan protocol, through the ir.elrira.ayannetworking replacement; the
// `ayan.baseUrl.override` setting points them at the local stand-in server).
package ir.elrira.pushsdk.networking

import android.content.Context
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.pushsdk.model.api.GetNotificationDetailInput
import ir.elrira.pushsdk.model.api.GetNotificationDetailOutput
import ir.elrira.pushsdk.model.api.GetNotificationsListInput
import ir.elrira.pushsdk.model.api.GetNotificationsSummeryInput
import ir.elrira.pushsdk.model.api.GetNotificationsSummeryOutput
import ir.elrira.pushsdk.model.api.NotificationObject
import ir.elrira.pushsdk.storage.PreferencesManager
import ir.elrira.pushsdk.storage.PushNotificationUser
import kotlin.jvm.internal.Ref

object PushNotificationNetworking {
    const val BASE_URL = "https://push.example/WebServices/Push.svc/"

    private var api: AyanApi? = null

    fun init(context: Context) {
        if (api == null) api = AyanApi(context.applicationContext, null, BASE_URL, timeout = 60L)
    }

    private fun token(): String = PushNotificationUser.getPushNotificationToken() ?: ""

    fun reportNewDevice(token: String) {
        val api = api ?: return
        api.ayanCall<Any>(AyanCallStatus { success { PreferencesManager.saveToSharedPreferences("serverNotifiedToken", true) } },
            "ReportNewDevice", mapOf("RegistrationToken" to token))
    }

    fun reportDeviceReceivedNotificationStatus(messageId: String, status: String) {
        val api = api ?: return
        api.ayanCall<Any>(AyanCallStatus { }, "ReportDeviceReceivedNotificationStatus",
            mapOf("RegistrationToken" to token(), "MessageID" to messageId, "Status" to status))
    }

    fun getNotificationsSummery(onResult: (Boolean, Long, Long) -> Unit) {
        val api = api ?: return onResult(false, 0L, 0L)
        val status = AyanCallStatus<GetNotificationsSummeryOutput> {
            success { onResult(true, it.response?.parameters?.TotalCount ?: 0L, it.response?.parameters?.UnSeenCount ?: 0L) }
            failure { onResult(false, 0L, 0L) }
        }
        val language = Ref.ObjectRef<Language>()
        language.element = Language.PERSIAN
        val request = AyanRequest(Identity(null), GetNotificationsSummeryInput(token()))
        val url = api.defaultBaseUrl + "GetNotificationsSummery"
        val wrappedPackage = WrappedPackage<GetNotificationsSummeryInput, GetNotificationsSummeryOutput>(url, request)
        status.dispatchLoad()
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed).callApi(url, request, api.headers)
            .enqueue(GetNotificationsSummeryCallback(wrappedPackage, language, status, api, "GetNotificationsSummery"))
    }

    fun getNotificationsList(limit: Long, offset: Long, onResult: (Boolean, List<NotificationObject<*>>) -> Unit) {
        val api = api ?: return onResult(false, emptyList())
        api.ayanCall<ArrayList<NotificationObject<Any?>>>(AyanCallStatus {
            success { onResult(true, it.response?.parameters ?: emptyList()) }
            failure { onResult(false, emptyList()) }
        }, "GetNotificationsList", GetNotificationsListInput(limit, offset, token()))
    }

    fun getNotificationDetail(id: Long, onResult: (Boolean, GetNotificationDetailOutput?) -> Unit) {
        val api = api ?: return onResult(false, null)
        api.ayanCall<GetNotificationDetailOutput>(AyanCallStatus {
            success { onResult(true, it.response?.parameters) }
            failure { onResult(false, null) }
        }, "GetNotificationDetail", GetNotificationDetailInput(id, token()))
    }

    fun removeNotification(id: Long, onResult: (Boolean) -> Unit) {
        val api = api ?: return onResult(false)
        api.ayanCall<Any>(AyanCallStatus { success { onResult(true) }; failure { onResult(false) } },
            "RemoveNotification", GetNotificationDetailInput(id, token()))
    }

    fun removeAllNotifications(onResult: (Boolean) -> Unit) {
        val api = api ?: return onResult(false)
        api.ayanCall<Any>(AyanCallStatus { success { onResult(true) }; failure { onResult(false) } },
            "RemoveAllNotifications", GetNotificationsSummeryInput(token()))
    }
}
