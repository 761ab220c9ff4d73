/*
 * Wraps only a registration token for a notification summary request.
 */
package ir.elrira.pushsdk.model.api

data class GetNotificationsSummeryInput(
    val RegistrationToken: String
)
