package com.beldenia.ui.fragment.firestation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.firestation.ApiCallStarter
import app.firestation.FireStationsEmergencyRequest
import app.firestation.ReportIncidentBinder
import app.firestation.SubmitStatusHandler
import app.ui.binding.AddressFormBinding2
import app.ui.binding.MapContainerBinding
import app.ui.listeners.BaseFragment
import com.beldenia.R
import com.beldenia.model.api.Address
import com.beldenia.model.api.FireStationsEmergencyRequestInput
import databinding.AddressFormBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import unnamed.ViewUtils

/**
 * Reports a fire or an incident of the chosen kind ([requestTypeName], from SelectReportTypeFragment)
 * at an address typed in or picked from the user's saved addresses (the toolbar action: AccountExtraInfo,
 * SelectAddressSheet) to the fire station (FireStationsEmergencyRequest); the answer shows FireStationDialog.
 */
class ReportFireStationIncidentFragment : BaseFragment<AddressFormBinding>() {

    /** The kind of incident (FireStationReportType.Name) and its title. */
    var requestTypeName: String = ""
    var requestTypeTitle: String = ""

    /** The saved address picked on the sheet, if any (set by AddressBinder). */
    @JvmField
    var selectedAddress: Address? = null

    @JvmField
    var selectedLatitude: Double = 0.0

    @JvmField
    var selectedLongitude: Double = 0.0

    /** The map part of the screen; this screen shows no map, so it stays null. */
    @JvmField
    var mapContainerBinding: MapContainerBinding? = null

    val latitude: Double
        get() = selectedLatitude

    val longitude: Double
        get() = selectedLongitude

    val requestTypeId: String
        get() = requestTypeName

    override fun getTitle2(): String = requestTypeTitle.ifEmpty { "گزارش حادثه" }

    override fun getActionIconRes(): Int = R.drawable.marker

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressFormBinding =
        AddressFormBinding::inflate

    /** The address texts of the screen (the picked saved address and the coverage address). */
    fun getBinding(): AddressFormBinding2 = AddressFormBinding2.bind(mainBinding.root)

    override fun onViewReady() {
        accessViews(ReportIncidentBinder(this))
        onInputChanged()
    }

    /** The report can be sent once an address is written. */
    fun onInputChanged() {
        mainBinding.submitBtn.isEnabled = mainBinding.addressEdt.text.toString().trim().isNotEmpty()
    }

    /** The toolbar action: pick one of the saved addresses (AccountExtraInfo). */
    override fun onActionClicked() {
        ApiCallStarter(this).invoke(getBinding())
    }

    /** Sends the report (FireStationsEmergencyRequest) with the form's address and the user's number. */
    fun submitReport() {
        val form = mainBinding
        val saved = selectedAddress
        val address = Address(
            form.apartmentNumberEdt.text.toString(),
            form.floorEdt.text.toString(),
            saved?.let { latitude.toString() }, // the picked address's point, as AddressBinder keeps it
            saved?.let { longitude.toString() },
            form.plateEdt.text.toString(),
            saved?.PostalCode,
            form.addressEdt.text.toString().trim()
        )
        val input = FireStationsEmergencyRequestInput(
            address, ViewUtils.getPhoneNumber(requireContext()), null, requestTypeName
        )
        val api = appApi
        val request = FireStationsEmergencyRequest(api, AyanCallStatus<Any?>(SubmitStatusHandler(this)), input, api.defaultBaseUrl)
        val token = api.getUserToken?.invoke()
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, request)
        } else {
            request.invoke()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
        const val initMarker: Int = 0
        const val clinitMarker: Int = 0
    }
}
