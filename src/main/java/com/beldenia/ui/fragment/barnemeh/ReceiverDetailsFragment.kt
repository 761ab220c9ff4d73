package com.beldenia.ui.fragment.barnemeh

import app.adapter.ReceiverListAdapter as ReceiverAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BindReceiverDetailsClicks
import app.quaderen.callbacks.ReceiversSetupAction
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.SenderOrReciever
import app.ui.binding.ReceiverDetailsBinding
import unnamed.ViewUtils
import app.quaderen.callbacks.BaranehVoucherCreateCall
import app.quaderen.callbacks.ReceiverConfirmHandler
import app.ui.sheet.SenderRecieverInfoSheet
import app.quaderen.callbacks.CallStatusSuccessHandler
import app.quaderen.callbacks.OpenConfirmationFromReceiver
import ir.elrira.ayannetworking.api.AyanCallStatus
class ReceiverDetailsFragment : BaseFragment<ReceiverDetailsBinding>() {
    @JvmField
    var voucherInput: BaranehVocherCreateInput? = null
    @JvmField
    var headers: HashMap<String, String>? = null

    override fun getTitle2(): String = "اطلاعات دریافت کننده"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReceiverDetailsBinding =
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
        binding.submitButton.setOnClickListener { enterReceiver() }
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
        // A receiver whose place was just picked is asked for its details.
        if (voucherInput?.Receivers?.lastOrNull()?.let { it.Name.isNullOrEmpty() } == true) enterReceiver()
    }

    /** Shows the voucher's receivers that have a name again (after one is added, edited or removed). */
    fun showReceivers() {
        val adapter = binding.receiversRv.adapter as? ReceiverAdapter ?: return
        val list = ArrayList<SenderOrReciever>()
        voucherInput?.receivers?.forEach { if (!it.name.isNullOrEmpty()) list.add(it) }
        adapter.setItems(list)
        adapter.setCurrentItems(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the receiver sheet for the last receiver (the place just picked); its answer goes
     * through ReceiverConfirmHandler to the checks and into the voucher.
     */
    fun enterReceiver() {
        if (!awaitsDetails()) return addReceiver()
        SenderRecieverInfoSheet(mainActivity, true, null, null, null, null, ReceiverConfirmHandler(this, null)).show()
    }

    /** Whether the last receiver (its place picked) still waits for its details; entered receivers change only through their own «ویرایش». */
    fun awaitsDetails(): Boolean = voucherInput?.Receivers?.lastOrNull()?.let { it.Name.isNullOrEmpty() } == true

    /**
     * Another receiver: its place is picked on a new receiver map, which comes back here.
     */
    fun addReceiver() {
        openFragment(BaseSenderRecieverMapFragment().also {
            it.isSender = false
            it.createInput = voucherInput
            it.returnToReceivers = true
            it.extraHeaders = headers
        }, null)
    }

    /**
     * Receivers without a name are dropped, then the voucher is priced (BaranehVocherCreate with
     * Preview); the price opens the confirmation (OpenConfirmationFromReceiver).
     */
    fun requestPrice() {
        val input = voucherInput ?: return
        input.Receivers.removeAll { it.Name.isNullOrEmpty() }
        if (input.Receivers.isEmpty()) {
            showMessage("لطفا اطلاعات دریافت کننده را وارد کنید")
            return
        }
        input.Preview = true
        val api = getAppApi()
        val status = AyanCallStatus<Any?>(CallStatusSuccessHandler(OpenConfirmationFromReceiver(binding, this)))
        val call = BaranehVoucherCreateCall(api, status, input, api.defaultBaseUrl)
        val token = api.getUserToken?.invoke()
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, call)
        } else {
            call.invoke()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
