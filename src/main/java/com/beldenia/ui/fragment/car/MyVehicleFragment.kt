/*
 * Lists the user's vehicles. When the view is ready it hands three handlers to withBinding in
 * order: list setup, its handler, then a load with 1L. Each time the binding is ready it hides the
 * keyboard, and it loads again when the activity's stored reload flag reads "true", clearing the
 * flag afterwards.
 */
package com.beldenia.ui.fragment.car

import app.ui.listeners.BaseFragment
import com.beldenia.model.api.VehicleItem
import app.ui.binding.MyVehicleBinding
import app.car.handlers.MyVehicleListSetup
import app.car.handlers.MyVehicleListSetupHandler
import app.car.handlers.MyVehicleLoadHandler
import app.util.AppUtils
class MyVehicleFragment : BaseFragment<MyVehicleBinding>() {
  @JvmField
  var isTokenChecked = false
  @JvmField
  var selectedVehicleIndex = ZERO_VALUE
  @JvmField
  var defaultVehicleId: Long = 1
  @JvmField
  var vehicles = ArrayList<VehicleItem>()

  companion object {
    const val ZERO_VALUE = 0
  }

  override fun createBindingInflater() = MyVehicleBindingInflater

  override fun getTitle2() = "خودرو من"

  override fun onViewReady() {
    withBinding(MyVehicleListSetup(this))
    withBinding(MyVehicleListSetupHandler(this))
    withBinding(MyVehicleLoadHandler(this, 1L))

  }

  override fun onBindingReady() {
    hideKeyboard()
    // The list is loaded again once the stored flag asks for it
    if (AppUtils.getReloadFlag(requireActivity()) == "true") {
      withBinding(MyVehicleLoadHandler(this, 1L))
      AppUtils.clearReloadFlag(requireActivity())
    }
  }
}
