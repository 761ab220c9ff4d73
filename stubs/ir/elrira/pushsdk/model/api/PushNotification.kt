// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// one notification's content as the push service sends it.
package ir.elrira.pushsdk.model.api

data class PushNotification(
    val Title: String?,
    val Body: Any?,
    val Image: String?,
    val Buttons: List<PushNotification>?
)
