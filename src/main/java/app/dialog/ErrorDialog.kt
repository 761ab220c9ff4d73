package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.callbacks.DispatchClickListener
import com.beldenia.R

/**
 * Shows the failure [message] of a call; its button closes the dialog and runs [action] (the
 * retry), through DispatchClickListener#11.
 */
class ErrorDialog(activity: Context, action: () -> Unit) : Dialog(activity, R.style.AyanDialog) {
    @JvmField
    val onDismiss: () -> Unit = action

    /** Set before show(); each show puts the current text in place. */
    @JvmField
    var message: String = "خطایی رخ داده است. لطفا مجددا تلاش کنید."

    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.messageTv).text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        setContentView(R.layout.dialog_error)
        findViewById<TextView>(R.id.retryTv).apply {
            text = "تلاش مجدد"
            setOnClickListener(DispatchClickListener(11, this@ErrorDialog))
        }
    }
}
