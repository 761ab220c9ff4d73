// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// the device's push registration token.
package ir.elrira.pushsdk.storage

object PushNotificationUser {
    fun setPushNotificationToken(token: String) {
        PreferencesManager.saveToSharedPreferences("pushNotificationToken", token)
    }

    fun getPushNotificationToken(): String? = PreferencesManager.getString("pushNotificationToken")
}
