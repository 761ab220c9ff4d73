package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConfirmAddCarBinding
import app.ui.listeners.BaseFragment
import app.util.AppUtils
import com.beldenia.model.api.AccountIndividualInfoOutput
import com.beldenia.model.api.VehicleRegisterInput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * The owner branch of "ثبت خودرو": the user said they own the vehicle, so it is registered in the
 * name and national code of the account holder (AccountIndividualInfo), with the plate chosen on
 * AddVehicleFragment and the VIN typed here (VehicleRegister, Owner = true). Opened by
 * AddVehicleFragment through AddVehicleFragmentDirections.
 */
class ConfirmAddCarFragment : BaseFragment<ConfirmAddCarBinding>() {

    /** The plate as AddVehicleFragment shows it: Iran code, a dash, letter id, two-digit part, three-digit part. */
    @JvmField var carPlate: String = ""
    /** The plate as one number (VehicleRegisterInput.PlateNumber). */
    @JvmField var vehicleId: Long = 0
    @JvmField var vin: String = ""

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ConfirmAddCarBinding =
        ConfirmAddCarBinding::inflate

    override fun getTitle2(): String = "تایید مالکیت خودرو"

    override fun onViewReady() {
        val binding = mainBinding
        binding.plateTv.text = "پلاک: $carPlate"
        binding.vinEt.setText(vin)
        binding.confirmBtn.text = "ثبت خودرو به نام من"
        binding.confirmBtn.setOnClickListener {
            vin = binding.vinEt.text.toString().trim()
            registerAsOwner()
        }
    }

    /** Reads the account holder's name and national code, then registers the vehicle as theirs. */
    fun registerAsOwner() {
        val api = getAppApi()
        val infoStatus = AyanCallStatus<AccountIndividualInfoOutput> {
            success { wrapped ->
                val info = wrapped.response?.parameters
                if (info != null) {
                    val name = "${info.FirstName.orEmpty()} ${info.LastName.orEmpty()}".trim()
                    register(name, info.NationalCode.orEmpty())
                }
            }
        }
        api.ayanCall(infoStatus, "AccountIndividualInfo")
    }

    private fun register(name: String, nationalCode: String) {
        val api = getAppApi()
        val status = AyanCallStatus<Any> {
            success {
                showMessage("خودرو با موفقیت اضافه شد.")
                AppUtils.putString(AppUtils.getPreferences(requireActivity()), "pref_is_vehicle_added", "true")
                // Back past the add screen to the list it was opened from.
                pop()
                pop()
            }
        }
        api.ayanCall(status, "VehicleRegister", VehicleRegisterInput(true, name, nationalCode, vehicleId, vin))
    }
}
