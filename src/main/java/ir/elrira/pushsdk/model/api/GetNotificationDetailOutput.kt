/*
 * Holds a notification, its ID, seen flag and send time as text.
 */
package ir.elrira.pushsdk.model.api

data class GetNotificationDetailOutput(
    val Notification: PushNotification,
    val NotificationID: Long,
    val Seen: Boolean,
    val SendDateTime: String)
