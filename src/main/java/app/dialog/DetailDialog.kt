/*
 * Builds a titled message dialog from R.layout.dialog_detail, with its texts set in onCreate. Both
 * buttons are handed to the click dispatchers with this dialog and a case number.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.ClickDispatcher
import com.beldenia.R

/**
 * Shows a detail text with a confirm button (closes, then runs [onConfirm]: ClickDispatcher#13)
 * and a close button (ActionClickListener2#12).
 */
class DetailDialog(
    context: Context,
    val title: String?,
    val message: String,
    @JvmField val onConfirm: () -> Unit
) : Dialog(context, R.style.AyanDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        setContentView(R.layout.dialog_detail)
        // A null title leaves the view empty but still visible.
        findViewById<TextView>(R.id.titleTv).text = title
        findViewById<TextView>(R.id.messageTv).text = message
        findViewById<TextView>(R.id.confirmTv).apply {
            text = "تایید"
            // Case 13 goes to ClickDispatcher and case 12 to ActionClickListener2, so the two
            // buttons route through different dispatcher classes.
            setOnClickListener(ClickDispatcher(13, this@DetailDialog))
        }
        findViewById<TextView>(R.id.closeTv).apply {
            text = "بستن"
            setOnClickListener(ActionClickListener2(12, this@DetailDialog))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val RETRY = 1
    }
}
