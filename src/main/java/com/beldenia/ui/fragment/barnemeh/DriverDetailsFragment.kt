package com.beldenia.ui.fragment.barnemeh

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BindDriverDetailsClicks
import app.quaderen.callbacks.SetDriverInfoFromResponse
import app.ayan.service.DialogHelper
import com.beldenia.model.api.BaranehVocherCreateInput
import app.ui.binding.DriverDetailsBinding
/**
 * Holds the voucher input and headers for the driver details screen; neither is set here.
 */
class DriverDetailsFragment : BaseFragment<DriverDetailsBinding>() {
    /**
     * Null until assigned from outside; this class never sets them itself.
     */
    @JvmField
    var voucherInput: BaranehVocherCreateInput? = null
    @JvmField
    var headers: HashMap<String, String>? = null

    override fun getTitle2(): String = "اطلاعات راننده"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DriverDetailsBinding =
        DriverDetailsBinding::inflate

    /**
     * All click wiring is delegated to BindDriverDetailsClicks, which gets this fragment.
     */
    override fun onViewReady() = attachHandler(BindDriverDetailsClicks(this))

    /** Runs a driver-screen action on the binding (the driver sheet's openers). */
    fun handleDriverAction(block: DriverDetailsBinding.() -> Any?) = withBinding(block)

    /**
     * The driver is confirmed and the sender's map opens with the same voucher input and headers.
     * The user as driver is filled from AccountIndividualInfo (SetDriverInfoFromResponse); another
     * driver comes from the driver sheet's national code and phone shown on the screen.
     */
    fun openSenderMap() {
        val input = voucherInput ?: return
        val map = BaseSenderRecieverMapFragment().also {
            it.isSender = true
            it.createInput = input
            it.extraHeaders = headers
        }
        if (mainBinding.firstOption.isChecked) {
            DialogHelper.show(getAppApi(), null, null) { SetDriverInfoFromResponse(map, this).invoke(it) }
        } else {
            input.Driver.NationalCode = mainBinding.driverName.text.toString()
            input.Driver.MobilePhone = mainBinding.driverPhone.text.toString()
            if (input.Driver.NationalCode.isNullOrEmpty() || input.Driver.MobilePhone.isNullOrEmpty()) {
                showMessage("لطفا اطلاعات راننده را وارد کنید")
                return
            }
        }
        openFragment(map, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
