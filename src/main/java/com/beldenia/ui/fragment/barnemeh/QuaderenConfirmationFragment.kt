/*
 * Final confirmation screen: once the view is ready, it wires the pay button to a ClickDispatcher
 * with code 18 and hands the binding to ConfirmationViewsBinder. The voucher input, request
 * parameters and voucher id are public fields that stay null until something outside this file
 * sets them.
 */
package com.beldenia.ui.fragment.barnemeh

import app.ui.listeners.BaseFragment
import app.ui.listeners.ClickDispatcher
import app.quaderen.callbacks.ConfirmationViewsBinder
import com.beldenia.model.api.BaranehVocherCreateInput
import app.ui.binding.ConfirmationBinding
import android.view.LayoutInflater
import android.view.ViewGroup

class QuaderenConfirmationFragment : BaseFragment<ConfirmationBinding>() {
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ConfirmationBinding = ConfirmationBinding::inflate


    override fun getTitle2() = "تایید نهایی"
    override fun onViewReady() {
        mainBinding.apply {
            // The pay listener is attached before ConfirmationViewsBinder runs.
            payBtn.setOnClickListener(ClickDispatcher(18, this@QuaderenConfirmationFragment))
        }
        withBinding(ConfirmationViewsBinder(this))

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    var voucherInput: BaranehVocherCreateInput? = null
    @JvmField
    var requestParams: HashMap<String, String>? = null
    @JvmField
    var voucherId: Long? = null
}
