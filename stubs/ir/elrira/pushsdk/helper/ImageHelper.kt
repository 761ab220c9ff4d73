// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// downloads a notification's image with the served OkHttp and decodes it.
package ir.elrira.pushsdk.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import ir.elrira.ayannetworking.networking.RetrofitClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object ImageHelper {
    interface OnBitmapDownloaded {
        fun onBitmapDownloaded(bitmap: Bitmap)
    }

    fun downloadBitmap(url: String, listener: OnBitmapDownloaded) {
        RetrofitClient.client(60L).newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val bitmap = response.takeIf { it.isSuccessful }?.body()?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return
                Handler(Looper.getMainLooper()).post { listener.onBitmapDownloaded(bitmap) }
            }
        })
    }
}
