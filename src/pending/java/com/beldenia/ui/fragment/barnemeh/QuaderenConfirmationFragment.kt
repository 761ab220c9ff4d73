package com.beldenia.ui.fragment.barnemeh

import app.ui.listeners.BaseFragment
import app.ui.listeners.ClickDispatcher
import app.quaderen.callbacks.ConfirmationViewsBinder
import com.beldenia.model.api.BaranehVocherCreateInput
import app.ui.binding.ConfirmationBinding

class QuaderenConfirmationFragment : BaseFragment<ConfirmationBinding>() {
    override fun createBindingInflater() = ConfirmationBinding::inflate


    override val title2 = "تایید نهایی"
    override fun onViewReady() {
        mainBinding.apply {
            // The pay button sends action code 18, with this fragment, through ClickDispatcher.
            payBtn.setOnClickListener(ClickDispatcher(18, this@QuaderenConfirmationFragment))
        }
        withBinding(ConfirmationViewsBinder(this))

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * These stay null until set from outside; nothing in this fragment assigns them.
     */
    var voucherInput: BaranehVocherCreateInput? = null
    var requestParams: HashMap<String, String>? = null
    var voucherId: Long? = null
}
