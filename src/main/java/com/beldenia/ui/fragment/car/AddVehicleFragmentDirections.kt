package com.beldenia.ui.fragment.car

/**
 * The add-vehicle screen's one onward route (a navigation-graph leftover in AddVehicleFragment),
 * joined to the app's own navigation: it gives the confirm screen to open with startFragment.
 */
object AddVehicleFragmentDirections {
    fun actionAddVehicleFragmentToConfirmAddCarFragment(carPlate: String, vehicleId: Long, vin: String = ""): ConfirmAddCarFragment =
        ConfirmAddCarFragment().apply {
            this.carPlate = carPlate
            this.vehicleId = vehicleId
            this.vin = vin
        }
}
