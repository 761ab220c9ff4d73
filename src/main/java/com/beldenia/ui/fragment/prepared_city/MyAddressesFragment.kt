package com.beldenia.ui.fragment.prepared_city

import android.view.LayoutInflater
import android.view.ViewGroup
import app.city.callbacks.AddressesViewsInitializer
import app.city.callbacks.MyAddressesViewsInit
import app.ui.binding.AddressesBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.CityAlertsLocationsOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * "My addresses (alerts)": the places the user gets city alerts for (CityAlertsLocations), each with
 * its region (CityPointInfo, asked per address by LocationsResponseHandler); a new address is picked
 * on AddMyAddressMapFragment (the add button), an address is removed from its row (RemoveAddressAction).
 */
class MyAddressesFragment : BaseFragment<AddressesBinding>() {

    /** How many addresses the last answer listed. */
    var locationsCount: Int = 0

    /** Region look-ups still under way (counted down as each one starts, by MyAddressesDecrementStatus). */
    @JvmField
    var addressCount: Int = 0

    override fun getTitle2(): String = "آدرس‌های من"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressesBinding =
        AddressesBinding::inflate

    override fun onViewReady() {
        accessViews(AddressesViewsInitializer(this))
        accessViews(MyAddressesViewsInit(this))
        refreshAddresses()
    }

    /** Loads the alert addresses again (CityAlertsLocations); the answer fills the list. */
    fun refreshAddresses() {
        appApi.ayanCall<CityAlertsLocationsOutput>(
            AyanCallStatus { success(LocationsResponseHandler(this@MyAddressesFragment)) },
            "CityAlertsLocations"
        )
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
