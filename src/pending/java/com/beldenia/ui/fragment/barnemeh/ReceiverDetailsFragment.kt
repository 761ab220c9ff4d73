package com.beldenia.ui.fragment.barnemeh

import adapter.ReceiverAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BindReceiverDetailsClicks
import app.quaderen.callbacks.ReceiversSetupAction
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.SenderOrReciever
import app.ui.binding.ReceiverDetailsBinding
import unnamed.ViewUtils
class ReceiverDetailsFragment : BaseFragment<ReceiverDetailsBinding>() {
    var voucherInput: BaranehVocherCreateInput? = null
    var headers: HashMap<String, String>? = null

    override fun getTitle2(): String = "اطلاعات دریافت کننده"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ReceiverDetailsBinding =
        ReceiverDetailsBinding::inflate

    /**
     * Back navigation first fires the add-receiver button, then returns true to keep the back
     * stack.
     */
    override fun shouldKeepBackStack(): Boolean {
        binding.addReceiverBtn.performClick()
        return true
    }

    override fun onViewReady() {
        attachHandler(BindReceiverDetailsClicks(this))

        // The receiver selection row starts hidden.
        ViewUtils.hideView(binding.selectReceiverRl)
    }

    override fun onBindingReady() {
        hideKeyboard()
        attachHandler(ReceiversSetupAction(this))
        // Must follow ReceiversSetupAction, since the cast fails unless the adapter is already a
        // ReceiverAdapter.
        voucherInput?.receivers?.also { it ->
            (binding.receiversRv.adapter as ReceiverAdapter).also {adapter ->
                val list = ArrayList<SenderOrReciever>()
                // Receivers with a null or empty name are dropped, so blank entries never show;
                // the same filtered list feeds both setItems and setCurrentItems.
                for (i in it) if (!i.name.isNullOrEmpty()) list.add(i)
                adapter.setItems(list)
                adapter.setCurrentItems(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
