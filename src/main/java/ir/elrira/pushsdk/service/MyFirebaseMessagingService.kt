/*
 * Reacts to incoming push messages and token refreshes. A message with an id is first reported as
 * "delivered". A non-empty data payload then has its "message" entry deserialized and passed to
 * AyanNotification.performMessageLogic. A new token clears the "serverNotifiedToken" flag before a
 * non-empty token is stored and reported.
 */
package ir.elrira.pushsdk.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.elrira.pushsdk.core.AyanNotification
import ir.elrira.pushsdk.model.MessageDeserializer
import ir.elrira.pushsdk.networking.PushNotificationNetworking
import ir.elrira.pushsdk.storage.PreferencesManager
import ir.elrira.pushsdk.storage.PushNotificationUser

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        with(remoteMessage.bundle) {
            // Looks under "google.message_id" first, then "message_id"; with neither key, no
            // status is reported.
            val messageId = getString("google.message_id") ?: getString("message_id")
            if (messageId != null) {
                PushNotificationNetworking.reportDeviceReceivedNotificationStatus(messageId, "delivered")
            }
        }
        // The delivery report above does not depend on this check, so an empty or unparsable
        // payload is still reported as delivered.
        if (remoteMessage.data.isNotEmpty()) {
            try {
                with(remoteMessage.bundle) {
                    handleDataMessage(remoteMessage.data, getString("google.message_id") ?: getString("message_id"))
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun handleDataMessage(data: MutableMap<String, String>, messageId: String?) {
        try {
            val message = MessageDeserializer.stringToMessage(data["message"], messageId)
            AyanNotification.performMessageLogic(applicationContext, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Log.d("newToken", newToken)
        // The flag is reset even for an empty token, which is then neither stored nor reported.
        PreferencesManager.saveToSharedPreferences("serverNotifiedToken", false)
        if (newToken.isNotEmpty()) {
            PushNotificationUser.setPushNotificationToken(newToken)
            PushNotificationNetworking.reportNewDevice(newToken)
        }
    }
}

// The message's extras as received; RemoteMessage keeps its Bundle to itself and hands it out
// through toIntent().
private val RemoteMessage.bundle: android.os.Bundle
    get() = toIntent().extras ?: android.os.Bundle()
