// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// one notification of the inbox, with its detail, image and removal calls to the push service.
package ir.elrira.pushsdk.model.api

import android.graphics.Bitmap
import ir.elrira.pushsdk.helper.ImageHelper
import ir.elrira.pushsdk.networking.PushNotificationNetworking

class NotificationObject<T>(
    val NotificationID: Long,
    val Seen: Boolean,
    val SendDateTime: String?,
    val Notification: PushNotification?
) {
    fun getTitle(): String? = Notification?.Title

    @Suppress("UNCHECKED_CAST")
    fun getBody(): T? = Notification?.Body as T?

    fun getButtons(): List<NotificationObject<*>>? =
        Notification?.Buttons?.map { NotificationObject<Any?>(NotificationID, Seen, SendDateTime, it) }

    /** Downloads the notification's image (when it has one) and hands it over on the main thread. */
    fun getImage(onBitmap: (Bitmap) -> Unit) {
        val url = Notification?.Image
        if (!url.isNullOrEmpty()) ImageHelper.downloadBitmap(url, object : ImageHelper.OnBitmapDownloaded {
            override fun onBitmapDownloaded(bitmap: Bitmap) = a(onBitmap, bitmap)
        })
    }

    /** Fetches the full notification (the service marks it seen). */
    fun getNotificationDetail(onResult: (Boolean, NotificationObject<*>?) -> Unit) {
        PushNotificationNetworking.getNotificationDetail(NotificationID) { ok, detail ->
            onResult(ok, detail?.let { NotificationObject<Any?>(it.NotificationID, it.Seen, it.SendDateTime, it.Notification) })
        }
    }

    fun remove(onResult: (Boolean) -> Unit) {
        PushNotificationNetworking.removeNotification(NotificationID, onResult)
    }

    companion object {
        @JvmStatic
        fun a(onBitmap: Function1<Bitmap, *>, bitmap: Bitmap) {
            onBitmap.invoke(bitmap)
        }
    }
}
