package com.beldenia.ui.fragment.taxi

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.BaseBindingFragment
import app.ui.binding.TaxiDriverInfoBinding
import com.beldenia.model.api.TaxiBarcodeInfoOutput
import unnamed.ViewUtils
class TaxiDriverInfoFragment : BaseBindingFragment<TaxiDriverInfoBinding>() {
    var driverInfo: TaxiBarcodeInfoOutput? = null

    override val title2: String
        get() = "پرداخت کرایه تاکسی"

    override fun onViewReady() {
        accessViews {
            // The button is enabled whether or not driverInfo was set.
            payBtn.isEnabled = true
        }

        // driverInfo must be assigned before the view is ready; if it is null, the fields keep
        // their layout contents.
        driverInfo?.let { info ->
            accessViews {
                nameTv.text = "${info.firstName} ${info.lastName}"
                plateTv.text = info.vehiclePlateNumber
                carTypeTv.text = info.vehicleType
                sourceTv.text = info.source
                destinationTv.text = info.destination
                ViewUtils.loadImage(driverIv, info.image)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TaxiDriverInfoBinding
        get() = TaxiDriverInfoBinding::inflate
}
