/*
 * Shows a fixed-text notice through the general-info layout; it keeps no state beyond its context.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.callbacks.DispatchClickListener
import com.beldenia.R

/**
 * Tells the user the incident report reached the fire station (SubmitSuccessHandler); its one button
 * closes it (DispatchClickListener#12).
 */
class FireStationDialog(context: Context) : Dialog(context, R.style.AyanDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        // Shares R.layout.dialog_general_info with GeneralInfoDialog, so both depend on its
        // messageTv and closeTv ids.
        setContentView(R.layout.dialog_general_info)
        findViewById<TextView>(R.id.messageTv).text =
            "گزارش شما به آتش‌نشانی ارسال شد. در صورت نیاز با شما تماس گرفته می‌شود."
        findViewById<TextView>(R.id.closeTv).apply {
            text = "متوجه شدم"
            // Uses DispatchClickListener case 12, whereas GeneralInfoDialog closes through
            // ActionClickListener2 case 11.
            setOnClickListener(DispatchClickListener(12, this@FireStationDialog))
        }
    }
}
