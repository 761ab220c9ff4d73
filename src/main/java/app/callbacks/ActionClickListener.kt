package app.callbacks

import android.view.View
import app.adapter.AddressAdapter
import app.adapter.ClickHandler
import app.car.handlers.AnnualTollCall
import app.car.handlers.ParkoMeterVehicleSelectedHandler
import app.inspection.booking.BookingPriceRequest
import app.quaderen.callbacks.DriverDialogAction
import app.quaderen.callbacks.PackageClickListener
import app.quaderen.callbacks.ReceiverInfoCallback
import app.quaderen.callbacks.RegionSelectedHandler
import app.swipe.BindingViewHolder
import app.ui.binding.AddShebaBinding
import app.ui.binding.AddressFormBinding
import app.ui.binding.AddressInfoBinding
import app.ui.binding.AnnualTollBinding
import app.ui.binding.BarnemehBinding
import app.ui.binding.BookTechnicalInspectionBinding
import app.ui.binding.CarParkTimePlateBinding
import app.ui.binding.DriverDetailsBinding
import app.ui.binding.FragmentTaxiLineRentalBinding
import app.ui.binding.NewBillBinding
import app.ui.binding.PackageDetailsBinding
import app.ui.binding.ParkometerBinding
import app.ui.binding.PaymentIbanFormBinding
import app.ui.binding.ReceiverDetailsBinding
import app.ui.binding.SignUpBinding
import app.ui.sheet.AddShebaSheet
import app.ui.sheet.SelectionSheet
import app.ui.sheet.StationSelectDialog
import app.belronex.ui.MoreBillDialog
import app.calvera.ResetTextsAction
import com.beldenia.model.api.Address
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment
import com.beldenia.ui.fragment.belronex.BaseBillFragment
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory
import com.beldenia.ui.fragment.car.AnnualTollFragment
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment
import com.beldenia.ui.fragment.car.ParkoMeterFragment
import com.beldenia.ui.fragment.estate.NewBillFragment
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment
import com.beldenia.ui.fragment.login.SignUpFragment
import com.beldenia.ui.fragment.messages.MessageDetailsFragment
import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment
import com.beldenia.ui.fragment.profile.RefundCreditFragment
import com.beldenia.ui.fragment.public_supervision.ChooseAreaDialogFragment
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment
import com.beldenia.ui.fragment.urban_messages.AddressFragment
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment
import ir.elrira.pushsdk.model.api.NotificationObject

/**
 * Click listener shared by many screens, built with a case number and the two objects of that
 * case in the call site's order.
 */
class ActionClickListener(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    constructor(caseId: Int, target: Any?) : this(caseId, target, null)

    override fun onClick(v: View?) {
        when (caseId) {
            // Address row: the more icon.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as BindingViewHolder<Address, *>
                val adapter = second as AddressAdapter
                holder.item?.let { adapter.onMoreClick.invoke(it) }
            }
            // IBAN sheet: submit "IR" and 24 digits.
            3 -> {
                val binding = first as AddShebaBinding
                val sheet = second as AddShebaSheet
                val sheba = binding.inputEt.text.toString()
                if (sheba.length != 24) {
                    binding.inputEt.error = "شماره شبا باید ۲۴ رقم باشد"
                } else {
                    sheet.dismiss()
                    // The sheet's callers (ProfileShebaCallback, RefundShebaCallback) add the "IR" themselves.
                    sheet.onSubmit.invoke(sheba)
                }
            }
            // Estate lands sheet: confirm the chosen land; with none chosen the sheet stays open.
            4 -> {
                val sheet = first as app.ui.sheet.EstateLandSheet
                val land = sheet.selected
                if (land != null) {
                    sheet.dismiss()
                    sheet.onSelect.invoke(land)
                } else {
                    sheet.activity.showWarning("لطفا یک ملک را انتخاب کنید")
                }
            }
            // Freight voucher map: pick the region.
            6 -> {
                val fragment = first as BaseSenderRecieverMapFragment
                val binding = second as BarnemehBinding
                SelectionSheet(fragment.mainActivity, "منطقه", fragment.regionItems) { RegionSelectedHandler(binding, fragment).invoke(it) }.show()
            }
            // Driver details: go on to the sender's map with the driver.
            7 -> if (first is com.beldenia.ui.fragment.profile.ProfileFragment) {
                // Profile: add the IBAN.
                AddShebaSheet(first.mainActivity, app.profile.actions.ProfileShebaCallback(first)).show()
            } else {
                first as DriverDetailsBinding
                val fragment = second as DriverDetailsFragment
                fragment.openSenderMap()
            }
            // Package details: confirm the package and go on.
            8 -> PackageClickListener(second as PackageDetailsBinding, first as PackageDetailsFragment).onClick(v)
            // Receiver details: the user is the receiver (AccountIndividualInfo fills the last receiver).
            9 -> {
                first as ReceiverDetailsBinding
                val fragment = second as ReceiverDetailsFragment
                // With every receiver entered, a new receiver's place comes first (as for «ثبت اطلاعات گیرنده»).
                if (!fragment.awaitsDetails()) fragment.addReceiver()
                else app.ayan.service.DialogHelper.show(fragment.getAppApi(), null, null) {
                    ReceiverInfoCallback(fragment).invoke(it)
                    fragment.showReceivers()
                }
            }
            // Annual toll: pay the toll from the wallet.
            10 -> {
                val fragment = first as AnnualTollFragment
                second as AnnualTollBinding
                if (fragment.inquiryResult == null) fragment.showMessage("ابتدا استعلام عوارض را انجام دهید")
                else AnnualTollCall(fragment).invoke()
            }
            // Parking time and plate: the token check box.
            11 -> {
                val fragment = first as CarParkTimePlateFragment
                val binding = second as CarParkTimePlateBinding
                fragment.isTokenChecked = !fragment.isTokenChecked
                binding.tokenButton.isSelected = fragment.isTokenChecked
            }
            // Parking records: the drop-down opens the vehicle list.
            12 -> {
                val fragment = first as ParkoMeterFragment
                val binding = second as ParkometerBinding
                StationSelectDialog(fragment.mainActivity, ParkoMeterVehicleSelectedHandler(binding, fragment)).show()
            }
            // Vehicle details: pick and upload the ownership certificate image.
            13 -> {
                val fragment = second as com.beldenia.ui.fragment.car.VehicleDetailsFragment
                app.media.MediaPicker(fragment.mainActivity).pick(1) { bitmap: android.graphics.Bitmap? -> app.car.handlers.VehicleOwnershipImageUpload(fragment).invoke(bitmap) }
            }
            14 -> when (first) {
                // Inquiry history row: the more icon opens the options dialog of the item.
                is BaseBillFragment -> MoreBillDialog(first.mainActivity, second as InquiryHistory) { _: Long -> BaseBillFragment.requestInquiryHistoryDetail(first) }.show()
                // New bill: add the bill of the typed id.
                else -> {
                    val binding = first as NewBillBinding
                    val fragment = second as NewBillFragment
                    if (fragment.selectedTypeId == null) fragment.showMessage("لطفا نوع قبض را انتخاب کنید")
                    else if (binding.firstInput.text.toString().isEmpty()) binding.firstInput.error = "شناسه قبض را وارد کنید"
                    else app.estate.NewBillFragmentLoader(fragment).invoke()
                }
            }
            // Motorbike fines: the second button scans the card's barcode while the number is empty,
            // else inquires the fines of the typed number (a motorbike card number takes the "M").
            16 -> {
                val binding = first as app.ui.binding.BillBinding
                val fragment = second as com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment
                if (binding.inputEt22.text.isNullOrEmpty()) {
                    // zxing's own capture screen answers the scanned text as SCAN_RESULT.
                    fragment.mainActivity.openActivityWithResult(com.journeyapps.barcodescanner.CaptureActivity::class.java) { result ->
                        result?.getStringExtra("SCAN_RESULT")?.let { com.beldenia.ui.fragment.belronex.MotorTrafficFinesScanHandler(fragment, binding).invoke(it) }
                    }
                } else {
                    fragment.accessViews(app.belronex.ui.InquiryRequestLambda(fragment, fragment.billMode != 1))
                }
            }
            // Traffic fines: pay the selected fines.
            17 -> {
                val fragment = first as BaseBillFragment
                val list = second as List<*>
                if (list.isEmpty()) fragment.showMessage("جرائم مورد نظر خود برای پرداخت را انتخاب کنید.")
                else fragment.reportNewPayment(ArrayList(list))
            }
            // Sign up: register.
            18 -> {
                // The national code is confirmed in a dialog first; its confirm sends the registration.
                app.signup.SignUpSendCodeAction(second as SignUpFragment, first as SignUpBinding).invoke()
            }
            // Message details: the third button of the message.
            19 -> ClickHandler.openNotificationButton(first as NotificationObject<*>, second as MessageDetailsFragment, 2)
            // My addresses map: save the point shown in the info box.
            20 -> {
                val fragment = first as AddMyAddressMapFragment
                val binding = second as AddressInfoBinding
                fragment.saveAddress(binding.titleEt.text.toString())
            }
            // Refund credit: submit.
            22 -> {
                val fragment = first as RefundCreditFragment
                second as PaymentIbanFormBinding
                fragment.onActionClicked?.invoke()
            }
            // Citizen message address: pick the urban area.
            23 -> {
                val views = first as AddressFormBinding
                val fragment = second as GardaLorAddressFragment
                ChooseAreaDialogFragment().apply {
                    itemsExt = fragment.areas.map {
                        it.AreaName!! to {
                            fragment.areaId = it.Id
                            views.areaTv.text = it.AreaName!!
                            fragment.areaTitle = views.areaTv.text.toString()
                        }
                    }.toMutableList()
                }.show(fragment.parentFragmentManager, "Areas")
            }
            // Taxi line fares: pick the source.
            24 -> {
                val fragment = first as TaxiLineRentalFragment
                val binding = second as FragmentTaxiLineRentalBinding
                val sources = fragment.lines.map { it.Source }.distinct()
                SelectionSheet(
                    fragment.mainActivity, "مبدا",
                    sources.mapIndexed { index, title -> com.beldenia.model.api.TitleIDItem(index.toLong(), title ?: "") }
                ) { ResetTextsAction(binding).invoke(it.Title) }.show()
            }
            // Technical inspection booking, the submit button: ask the price of the chosen session
            // (BookingPriceRequest); its answer opens ConfirmBookingDialog.
            25 -> {
                first as BookTechnicalInspectionBinding
                val fragment = second as BookTechnicalInspectionFragment
                val sessionId = fragment.selectedDate
                when {
                    fragment.selectedVehicle == null -> fragment.showMessage("لطفا خودرو را انتخاب کنید")
                    sessionId == null -> fragment.showMessage("لطفا روز و ساعت مراجعه را انتخاب کنید")
                    else -> fragment.accessViews(BookingPriceRequest(fragment, sessionId))
                }
            }
            // Urban message address: pick the region.
            26 -> {
                val fragment = first as AddressFragment
                val binding = second as AddressFormBinding
                SelectionSheet(fragment.mainActivity, "منطقه", fragment.regionItems) {
                    binding.regionTv.text = it.Title
                    fragment.regionId = it.ID
                    fragment.regionTitle = it.Title
                }.show()
            }
            27 -> when (first) {
                // New urban message: the send button (the subject has its own picker, ButtonClickListener 0).
                is NewUrbanMessageFragment -> first.sendMessage()
                // Fire station incident: the action icon sends the report.
                else -> (first as ReportFireStationIncidentFragment).onActionClicked()
            }
        }
    }
}
