package app.dispatch

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread, now (posted) or after a delay. */
object UiDispatcher {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun post(action: Function0<*>) = dispatch(action)
    @JvmStatic fun post(delayMillis: Long, action: Function0<*>) = postDelayed(delayMillis, action)
    @JvmStatic fun postDelayed(delayMillis: Long, action: Function0<*>) { handler.postDelayed({ action.invoke() }, delayMillis) }
    @JvmStatic fun runDelayed(delayMillis: Long, action: Function0<*>) = postDelayed(delayMillis, action)
    @JvmStatic fun dispatch(action: Function0<*>) { handler.post { action.invoke() } }
    @JvmStatic fun execute(action: Function0<*>) = dispatch(action)
}

/** Receiver-free form of [UiDispatcher.dispatch] for the Kotlin screens. */
fun dispatch(action: () -> Unit) = UiDispatcher.dispatch(action)
