/*
 * Holds paging values, a limit and an offset, with a registration token.
 */
package ir.elrira.pushsdk.model.api

data class GetNotificationsListInput(
    val Limit: Long,
    val Offset: Long,
    val RegistrationToken: String
)
