package app.text

import android.view.View
import android.widget.TextView

/**
 * Whether a label still shows a given text (the freight-voucher screens check their "انتخاب کنید"
 * placeholders with it). A view that shows no text never matches.
 */
object TextViewUtils {
    @JvmStatic
    fun isTextEqual(view: View?, text: String): Boolean = (view as? TextView)?.text?.toString() == text
}

/** The name the sender screen uses for [TextViewUtils.isTextEqual]. */
object TextHelper {
    @JvmStatic
    fun isEqual(view: View?, text: String): Boolean = TextViewUtils.isTextEqual(view, text)
}
