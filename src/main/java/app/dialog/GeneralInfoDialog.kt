/*
 * Shows a caller-supplied message in the general-info layout. The text is fixed for the dialog's
 * lifetime.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.ui.listeners.ActionClickListener2
import com.beldenia.R

/**
 * Shows a notice with one button that closes it (ActionClickListener2#11).
 */
class GeneralInfoDialog(context: Context, val message: String) : Dialog(context, R.style.AyanDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        setContentView(R.layout.dialog_general_info)
        // message is a val set once here, unlike ErrorDialog, which rewrites its text on every
        // onStart.
        findViewById<TextView>(R.id.messageTv).text = message
        findViewById<TextView>(R.id.closeTv).apply {
            text = "متوجه شدم"
            setOnClickListener(ActionClickListener2(11, this@GeneralInfoDialog))
        }
    }

    companion object {
        /**
         * Compile-time constant, so Java callers read it as ConfirmBookingDialog-style static
         * field GeneralInfoDialog.DEFAULT_CODE.
         */
        const val DEFAULT_CODE = 0
    }
}
