package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app.callbacks.DispatchClickListener
import app.ui.listeners.ActionClickListener2
import com.beldenia.R

/**
 * Asks the user to confirm: the positive button runs [onPositiveClick], the negative one runs
 * [onNegativeClick] when given. Both close the dialog first (DispatchClickListener#17,
 * ActionClickListener2#16).
 */
class YesNoDialog @JvmOverloads constructor(
    activity: Context,
    val text: String,
    @JvmField val onPositiveClick: () -> Unit,
    val title: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    @JvmField val onNegativeClick: (() -> Unit)? = null
) : Dialog(activity, R.style.AyanDialog) {

    /**
     * The Java callers' form: each set bit of [mask] leaves the matching argument at its default
     * (8 title, 16 positive text, 32 negative text, 64 negative action).
     */
    constructor(
        activity: Context, text: String, onPositiveClick: () -> Unit, title: String?, positiveText: String?,
        negativeText: String?, onNegativeClick: (() -> Unit)?, mask: Int
    ) : this(
        activity, text, onPositiveClick,
        if (mask and 8 != 0) null else title,
        if (mask and 16 != 0) null else positiveText,
        if (mask and 32 != 0) null else negativeText,
        if (mask and 64 != 0) null else onNegativeClick
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        setContentView(R.layout.dialog_yes_no)
        val titleTv = findViewById<TextView>(R.id.titleTv)
        titleTv.text = title
        titleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.textTv).text = text
        findViewById<TextView>(R.id.positiveTv).apply {
            this.text = positiveText ?: "بله"
            setOnClickListener(DispatchClickListener(17, this@YesNoDialog))
        }
        findViewById<TextView>(R.id.negativeTv).apply {
            this.text = negativeText ?: "خیر"
            setOnClickListener(ActionClickListener2(16, this@YesNoDialog))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
