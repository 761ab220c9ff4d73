package com.beldenia.ui.fragment.book_plan

import android.text.SpannableString
import app.ui.listeners.BaseFragment
import app.booking.TrafficPlanStatusHandler
import com.beldenia.R
import app.ui.binding.BookingPlanBinding
import com.beldenia.model.api.Package
import com.beldenia.model.api.TrafficPlanPackagesInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import app.util.withTextSize

class SelectTrafficPlanPackageFragment : BaseFragment<BookingPlanBinding>() {

    var selectedPlanId: Long? = null

    /**
     * Stays null until a package is picked; confirming while it is null only shows a prompt to
     * choose one.
     */
    var selectedPackage: Package? = null

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun createBindingInflater() = BookingPlanBinding::inflate

    override fun getTitle2(): String = "انتخاب بسته ترافیک"

    override fun onViewReady() {

        mainBinding.titleTv.text = SpannableString(getString(R.string.traffic_plan_package)).withTextSize(25)


        // Fetch the available packages for the selected plan
        selectedPlanId?.let {
            ayanApi.ayanCall(
                AyanCallStatus(TrafficPlanStatusHandler(this)),
                "TrafficPlanPackages",
                TrafficPlanPackagesInput(it)
            )
        }


        mainBinding.confirmTv.setOnClickListener {
            if (selectedPackage == null) makeToast("لطفا بسته خود را انتخاب کنید")
        }
    }


}
