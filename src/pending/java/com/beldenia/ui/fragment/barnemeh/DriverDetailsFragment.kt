package com.beldenia.ui.fragment.barnemeh

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.quaderen.callbacks.BindDriverDetailsClicks
import com.beldenia.model.api.BaranehVocherCreateInput
import app.ui.binding.DriverDetailsBinding
/**
 * Holds the voucher input and headers for the driver details screen; neither is set here.
 */
class DriverDetailsFragment : BaseFragment<DriverDetailsBinding>() {
    /**
     * Null until assigned from outside; this class never sets them itself.
     */
    var voucherInput: BaranehVocherCreateInput? = null
    var headers: HashMap<String, String>? = null

    override fun getTitle2(): String = "اطلاعات راننده"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> DriverDetailsBinding =
        DriverDetailsBinding::inflate

    /**
     * All click wiring is delegated to BindDriverDetailsClicks, which gets this fragment.
     */
    override fun onViewReady() = attachHandler(BindDriverDetailsClicks(this))

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
