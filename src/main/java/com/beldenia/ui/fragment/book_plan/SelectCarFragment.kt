package com.beldenia.ui.fragment.book_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.SelectVehicleAdapter
import app.ui.listeners.BaseFragment
import app.booking.SelectCarPlanClickHandler
import app.booking.SelectCarVehicleRequest
import app.booking.SelectCarViewsBinder
import app.ui.binding.CarListBinding
import com.beldenia.model.api.VehicleItem
import app.util.getReloadFlag
import app.util.resetReloadFlag
import util.initRecyclerView

class SelectCarFragment : BaseFragment<CarListBinding>() {

    @JvmField
    var planId: Long = 1
    var cars: ArrayList<VehicleItem> = arrayListOf()
    var hasLoaded: Boolean = false

    /** The vehicles loaded so far, page after page (VehicleListResultHandler). */
    @JvmField
    var vehicles: ArrayList<VehicleItem> = arrayListOf()

    /** The last page loaded. */
    @JvmField
    var page: Long = 1

    /** How many vehicles the user has in all. */
    @JvmField
    var totalItems: Int = 0

    /** A page request is on its way. */
    @JvmField
    var isLoading: Boolean = false

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Starts at position 0, the first car in the list.
     */
    var selectedCarIndex: Int = DEFAULT_INDEX

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CarListBinding = CarListBinding::inflate

    override fun getTitle2(): String = "رزرو طرح ترافیک"

    override fun onViewReady() {

        withBinding(SelectCarViewsBinder(this))

        mainBinding.carsRv.initRecyclerView()
        mainBinding.carsRv.adapter = SelectVehicleAdapter(SelectCarPlanClickHandler(this))

        // Load the user's vehicles
        withBinding(SelectCarVehicleRequest(this, 1L))
    }

    override fun onBindingReady() {
        hideKeyboard()
        // Reload the vehicles once when the reload flag was set
        if (getReloadFlag(appContext) == "true") {
            withBinding(SelectCarVehicleRequest(this, 1L))
            // Cleared after the request is issued, so later onBindingReady calls skip the reload
            // until the flag is set again.
            resetReloadFlag(appContext)
        }
    }

}
