/*
 * Lets the user pick a traffic plan package and pay for it. When the view is ready it styles the
 * title, copies selectedPlanId into plateId, sends pay-button clicks to DispatchClickListener with
 * code 21, and requests the plan's packages, whose response goes to TrafficPlanStatusHandler. The
 * confirm text only raises a toast while no package is chosen.
 */
package com.beldenia.ui.fragment.book_plan

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import app.callbacks.DispatchClickListener
import com.beldenia.model.api.TrafficPlanPackagesOutput
import app.ui.listeners.BaseFragment
import app.booking.TrafficPlanStatusHandler
import com.beldenia.R
import app.ui.binding.BookingPlanBinding
import com.beldenia.model.api.Package
import com.beldenia.model.api.TrafficPlanPackagesInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import app.util.withTextSize

class SelectTrafficPlanPackageFragment : BaseFragment<BookingPlanBinding>() {

    /**
     * Read once in onViewReady, so it must be set before then; while null, no packages are
     * requested and plateId stays null.
     */
    var selectedPlanId: Long? = null

    @JvmField
    var selectedPackage: Package? = null

    /** The vehicle the package is bought for (TrafficPlanPackagesBuyRequest): the same as selectedPlanId. */
    @JvmField
    var plateId: Long? = null

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BookingPlanBinding = BookingPlanBinding::inflate

    override fun getTitle2(): String = "انتخاب بسته ترافیک"

    override fun onViewReady() {

        mainBinding.titleTv.text = SpannableString(getString(R.string.traffic_plan_package)).withTextSize(25)


        plateId = selectedPlanId
        // Buying checks the wallet first, then buys the selected package (DispatchClickListener#21)
        mainBinding.payBtn.setOnClickListener(DispatchClickListener(21, this))

        // Fetch the available packages for the selected plan
        selectedPlanId?.let {
            ayanApi.ayanCall<TrafficPlanPackagesOutput>(
                AyanCallStatus(TrafficPlanStatusHandler(this)),
                "TrafficPlanPackages",
                TrafficPlanPackagesInput(it)
            )
        }


        mainBinding.confirmTv.setOnClickListener {
            // Once a package is selected, this click does nothing.
            if (selectedPackage == null) makeToast("لطفا بسته خود را انتخاب کنید")
        }
    }


}
