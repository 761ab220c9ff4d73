package app.callbacks

import android.view.inputmethod.EditorInfo
import app.ui.binding.CustomScannerBinding
import app.ui.listeners.ClickDispatcher
import com.beldenia.ui.activity.CustomScannerActivity

/**
 * Wires the scanner screen: the flash button switches the torch (ClickDispatcher#1); the keyboard's
 * done action on the code field asks for that code's information. The field shows the code with
 * its "10" prefix, which the request takes as its own first part.
 */
class ViewsAccessor(private val activity: CustomScannerActivity) : (CustomScannerBinding) -> Unit {
    override fun invoke(binding: CustomScannerBinding) {
        binding.flashIv.setOnClickListener(ClickDispatcher(1, activity))
        binding.codeEt.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CustomScannerActivity.requestTaxiBarcodeInfo(activity, view.text.toString().removePrefix("10"))
                true
            } else {
                false
            }
        }
    }
}
