package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import app.car.handlers.SymfaInfoRequest
import app.car.handlers.VehicleCardImageGetCall
import app.car.handlers.VehicleCertificateImageCall
import app.car.handlers.VehicleDetailRequest
import app.car.handlers.VehicleDetailsCallHandler
import app.car.handlers.VehicleDetailsStatusHandler
import app.car.handlers.VehicleCardImageStatusHandler
import app.car.handlers.VehicleDetailsViewsInit
import app.dialog.CarDocsImageDialog
import app.ui.binding.VehicleDetailsBinding
import app.ui.binding.VehicleDetailsBinding2
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.SymfaInfoInput
import com.beldenia.model.api.VehicleCardImageGetInput
import com.beldenia.model.api.VehicleOwnershipCertificateImageGetInput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * "جزئیات خودرو": one vehicle of the user (VehicleDetail: name, VIN, fuel, quota, verification,
 * plate), its technical-inspection status (SymfaInfo), and its two documents: the vehicle card
 * photo (VehicleCardImageGet / VehicleCardImage) and the ownership certificate photo
 * (VehicleOwnershipCertificateImageGet / VehicleOwnershipCertificateImage). actionButton picks and
 * uploads the card photo (its upload relabels it), uploadButton the certificate photo; the "مشاهده" labels open the stored
 * photo in CarDocsImageDialog. Opened from the vehicle list (VehicleListClickHandler) and the annual
 * toll menu (ViewEventHandler) with [vehicleId].
 */
class VehicleDetailsFragment : BaseFragment<VehicleDetailsBinding>() {

    /** The user's vehicle (ApplicantVehicleID) shown here. */
    @JvmField var vehicleId: Long? = null
    /** The ownership certificate photo (Base64) once loaded or uploaded. */
    @JvmField var title: String? = null
    /** The vehicle card photo (Base64) once loaded or uploaded. */
    @JvmField var subtitle: String? = null

    companion object {
        /** The screen's binding (for the handler classes). */
        @JvmStatic
        fun getBinding(fragment: VehicleDetailsFragment): VehicleDetailsBinding = fragment.mainBinding
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VehicleDetailsBinding =
        VehicleDetailsBinding::inflate

    override fun getTitle2(): String = "جزئیات خودرو"

    override fun onViewReady() {
        val binding = mainBinding
        withBinding(VehicleDetailsViewsInit(this))
        // The freight voucher's plate form shares this layout and has no job here.
        binding.plateFormLl?.visibility = android.view.View.GONE
        binding.vehicleCardTv?.text = "بارگذاری"
        binding.actionText?.text = "بارگذاری"
        binding.vehicleCardTv?.setOnClickListener { showImage(subtitle) }
        binding.actionButton.text = "بارگذاری کارت خودرو"
        binding.uploadButton.text = "بارگذاری سند مالکیت"
        binding.actionText?.setOnClickListener { showImage(title) }
        binding.actionTv?.setOnClickListener { showImage(title) }
        val id = vehicleId ?: return
        val api = getAppApi()
        val baseUrl = api.defaultBaseUrl
        binding.vehicleDetails2?.let { VehicleDetailRequest(this, id).invoke(VehicleDetailsBinding2.bind(it)) }
        SymfaInfoRequest(api, AyanCallStatus<Any?>(VehicleDetailsCallHandler(this)), SymfaInfoInput(id), baseUrl).invoke()
        VehicleCardImageGetCall(api, AyanCallStatus<Any?>(VehicleCardImageStatusHandler(this)), VehicleCardImageGetInput(id), baseUrl).invoke()
        VehicleCertificateImageCall(
            api, AyanCallStatus<Any?>(VehicleDetailsStatusHandler(this)), VehicleOwnershipCertificateImageGetInput(id), baseUrl
        ).invoke()
    }

    /** Shows a stored document photo; nothing happens before one is loaded or uploaded. */
    private fun showImage(base64: String?) {
        if (base64.isNullOrEmpty()) {
            showMessage("تصویری بارگذاری نشده است")
            return
        }
        CarDocsImageDialog(requireContext(), base64).show()
    }
}
