// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// the app-facing entry: set-up, inbox summary, paged inbox, remove all, and showing a received push.
package ir.elrira.pushsdk.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import ir.elrira.pushsdk.model.api.NotificationObject
import ir.elrira.pushsdk.model.api.PushNotification
import ir.elrira.pushsdk.networking.PushNotificationNetworking
import ir.elrira.pushsdk.storage.PreferencesManager
import ir.elrira.pushsdk.storage.PushNotificationUser
import java.util.UUID

object AyanNotification {
    private const val CHANNEL = "ayan_push"

    /** Sets the library up; a device without a push token yet gets a local one, reported to the push service once. */
    fun initialize(context: Context) {
        PreferencesManager.init(context)
        PushNotificationNetworking.init(context)
        var token = PushNotificationUser.getPushNotificationToken()
        if (token.isNullOrEmpty()) {
            token = UUID.randomUUID().toString()
            PushNotificationUser.setPushNotificationToken(token)
        }
        if (!PreferencesManager.getBoolean("serverNotifiedToken")) PushNotificationNetworking.reportNewDevice(token)
    }

    fun getNotificationsSummery(onResult: (isSuccessful: Boolean, totalCount: Long, unSeenCount: Long) -> Unit) {
        PushNotificationNetworking.getNotificationsSummery(onResult)
    }

    /** The first page of the inbox; the third argument of [onResult] loads the next page into [onResult]. */
    fun getNotificationList(pageSize: Long, onResult: (Boolean, List<NotificationObject<*>>, () -> Unit) -> Unit) {
        loadPage(pageSize, 0L, onResult)
    }

    private fun loadPage(pageSize: Long, offset: Long, onResult: (Boolean, List<NotificationObject<*>>, () -> Unit) -> Unit) {
        PushNotificationNetworking.getNotificationsList(pageSize, offset) { ok, page ->
            onResult(ok, page) { if (page.size.toLong() == pageSize) loadPage(pageSize, offset + pageSize, onResult) }
        }
    }

    fun removeAllNotifications(onResult: (Boolean) -> Unit) {
        PushNotificationNetworking.removeAllNotifications(onResult)
    }

    /** Shows a received push as a system notification. */
    fun performMessageLogic(context: Context, message: PushNotification?) {
        if (message == null) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.Title)
            .setContentText(message.Body?.toString())
            .setAutoCancel(true)
            .build()
        manager.notify((System.currentTimeMillis() % Int.MAX_VALUE).toInt(), notification)
    }
}
