/*
 * Receives the SMS Retriever broadcast from Play services, pulls a code out of the message and
 * passes it to smsCallback. registerOn must run first for delivery to start, and the callback
 * should be set before a message arrives. Only the first line of the SMS is read.
 */
package com.beldenia.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * While this is null, a parsed code is silently dropped by the safe call below.
     */
    var smsCallback: ((String) -> Any?)? = null
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    try {
                        val smsString = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        val messageStart = smsString.split("\n").first()
                        // The code is the text between the first and second colon, trimmed. For
                        // example, "Code: 4821\nxyz" gives first line "Code: 4821", then "4821". A
                        // line with no colon makes index 1 throw, and the catch below only prints
                        // it.
                        val code = messageStart.split(":")[1].trim()
                        smsCallback?.invoke(code)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
                // Any status other than success or timeout is ignored.
                CommonStatusCodes.TIMEOUT -> {
                    Log.d("Retriever", "TIMEOUT")
                }
            }
        }
    }

    /**
     * Registers this receiver on [context] for SMS_RETRIEVED. Only Play services, holding the SEND
     * permission, may deliver the broadcast; from Android 13 the receiver is marked exported, as
     * the broadcast comes from that other app.
     */
    fun registerOn(context: Context) {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        val permission = "com.google.android.gms.auth.api.phone.permission.SEND"
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, permission, null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, filter, permission, null)
        }
    }
}
