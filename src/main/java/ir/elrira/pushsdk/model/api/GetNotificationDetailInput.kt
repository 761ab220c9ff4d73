/*
 * Pairs a notification ID with a registration token for a detail lookup.
 */
package ir.elrira.pushsdk.model.api

data class GetNotificationDetailInput(
    val NotificationID: Long,
    val RegistrationToken: String
)
