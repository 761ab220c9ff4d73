package app.main.ui.fragment.billresult

import app.ui.listeners.BaseFragment

/**
 * Called by a bill result screen's InquiryDialog once the saved inquiry was renamed or removed: the
 * result screen closes, back to the inquiry screen, which loads the saved inquiries again.
 */
class InquiryDialogListener(private val fragment: BaseFragment<*>) : (Long) -> Unit {
    override fun invoke(inquiryId: Long) {
        fragment.popBack()
    }
}
