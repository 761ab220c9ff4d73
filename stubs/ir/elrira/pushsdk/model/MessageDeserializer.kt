// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// reads the "message" JSON of a data push.
package ir.elrira.pushsdk.model

import com.google.gson.Gson
import ir.elrira.pushsdk.model.api.PushNotification

object MessageDeserializer {
    @Suppress("UNUSED_PARAMETER")
    fun stringToMessage(message: String?, messageId: String?): PushNotification? =
        if (message.isNullOrEmpty()) null else Gson().fromJson(message, PushNotification::class.java)
}
