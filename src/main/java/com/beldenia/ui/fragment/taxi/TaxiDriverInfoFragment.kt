/*
 * Shows a taxi driver from a scanned QR code, along with a pay button. open() parses the scanner's
 * JSON into a TaxiBarcodeInfoOutput, stores it in driverInfo and shows the fragment. onViewReady
 * then enables the pay button and copies the name, plate, vehicle type, route and photo into the
 * views.
 */
package com.beldenia.ui.fragment.taxi

import android.content.Intent
import android.view.LayoutInflater
import com.beldenia.ui.activity.MainActivity
import com.google.gson.Gson
import android.view.ViewGroup
import app.animation.BaseBindingFragment
import app.ui.binding.TaxiDriverInfoBinding
import com.beldenia.model.api.TaxiBarcodeInfoOutput
import unnamed.ViewUtils
import com.beldenia.model.api.destination
import com.beldenia.model.api.firstName
import com.beldenia.model.api.image
import com.beldenia.model.api.lastName
import com.beldenia.model.api.source
import com.beldenia.model.api.vehiclePlateNumber
import com.beldenia.model.api.vehicleType
class TaxiDriverInfoFragment : BaseBindingFragment<TaxiDriverInfoBinding>() {
    /**
     * Set by open() before the fragment is shown; when it is null, the driver views stay as the
     * layout defines them.
     */
    var driverInfo: TaxiBarcodeInfoOutput? = null

    val title2: String
        get() = "پرداخت کرایه تاکسی"

    override fun onViewReady() {
        accessViews {
            // Enabled before driverInfo is checked, so the button is usable even when no driver
            // data arrived.
            payBtn.isEnabled = true
        }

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

    override fun createBindingInflater() = bindingInflater

    /**
     * Returns a reference to the binding's inflate function; createBindingInflater just passes it
     * on.
     */
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TaxiDriverInfoBinding
        get() = TaxiDriverInfoBinding::inflate

    companion object {
        /**
         * The taxi QR scanner's answer (CustomScannerActivity: the driver as JSON under "driverInfo"):
         * the driver's screen opens with it. A cancelled scan opens nothing.
         */
        @JvmStatic
        fun open(activity: MainActivity, result: Intent?) {
            // A null intent and an intent without the extra are handled alike: no fragment is
            // created.
            val json = result?.getStringExtra("driverInfo") ?: return
            val fragment = TaxiDriverInfoFragment()
            // Gson throws on malformed JSON before showFragment runs; the JSON literal null leaves
            // driverInfo null.
            fragment.driverInfo = Gson().fromJson(json, TaxiBarcodeInfoOutput::class.java)
            activity.showFragment(fragment, null)
        }
    }
}
