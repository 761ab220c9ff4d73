package app.adapter

import android.view.View
import app.belronex.ui.MoreBillDialog
import app.profile.actions.ProfileShebaCallback
import app.quaderen.callbacks.PackageClickListener
import app.quaderen.callbacks.ReceiverConfirmHandler
import app.gardalor.SendFeedbackAction
import app.swipe.BindingViewHolder
import app.ui.binding.AddAddressBinding
import app.ui.binding.AddCardViews
import app.ui.binding.AddPostalCodeBinding
import app.ui.binding.AddressFormBinding
import app.ui.binding.AnnualTollBinding
import app.ui.binding.BarnemehBinding
import app.ui.binding.CarParkTimePlateBinding
import app.ui.binding.DialogMoreBillBinding
import app.ui.binding.FragmentEstateInfoBinding
import app.ui.binding.DeceasedSearchBinding
import app.ui.binding.FragmentTaxiLineRentalBinding
import app.ui.binding.NewBillBinding
import app.ui.binding.PackageDetailsBinding
import app.ui.binding.ParkometerBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.ReceiverDetailsBinding
import app.ui.binding.SenderDetailsBinding
import app.ui.binding.SubmitCommentBinding
import app.ui.sheet.AddPostalCodeSheet
import app.ui.sheet.AddShebaSheet
import app.ui.sheet.ContactSheet
import app.ui.sheet.OneInputSheet
import app.ui.sheet.SelectionSheet
import app.ui.sheet.TaxiLineInfoSheet
import app.ui.sheet.StationSelectDialog
import app.car.handlers.VehicleSelectionHandler
import app.car.handlers.ParkoMeterTollsVehicleSelectionHandler
import binding.ContactSheetBinding
import com.beldenia.model.api.Bill
import com.beldenia.model.api.Day
import com.beldenia.model.api.ParkoMeterItem
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment
import com.beldenia.ui.fragment.car.AnnualTollFragment
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment
import com.beldenia.ui.fragment.estate.EstateInfoFragment
import com.beldenia.ui.fragment.estate.NewBillFragment
import com.beldenia.ui.fragment.firestation.AddAddressFragment
import com.beldenia.ui.fragment.messages.MessageDetailsFragment
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment
import com.beldenia.ui.fragment.profile.ProfileFragment
import com.beldenia.ui.fragment.public_supervision.ChooseRegionDialogFragment
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment
import com.beldenia.ui.fragment.urban_messages.AddressFragment
import ir.elrira.pushsdk.model.api.NotificationObject
import android.util.TypedValue
import app.util.AppUtils
/**
 * Click listener shared by many screens, built with a case number and the two objects of that
 * case in the call site's order. (The one-object form of this listener is app.signup.ViewClickListener.)
 */
class ViewClickListener(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            // Booking days: "cancel reservation" of a reserved day.
            1 -> {
                val adapter = first as DayAdapter
                adapter.onDayClick.invoke(second as Day)
            }
            // Estate bill row: open the bill's PDF.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as BindingViewHolder<Bill, *>
                val adapter = second as BillAdapter
                holder.item?.Attachment?.let { AppUtils.openUrl(it, adapter.activity) }
            }
            // Parking debt row: an unpaid item goes to payment.
            3 -> {
                val item = first as ParkoMeterItem
                val adapter = second as ParkingDebtAdapter
                if (!item.IsDone) adapter.onItemClick.invoke(item)
            }
            // Contact sheet: confirm the number.
            4 -> {
                val binding = first as ContactSheetBinding
                val sheet = second as ContactSheet
                val number = binding.inputEt.text.toString()
                if (number.length < 11) {
                    binding.inputEt.error = "شماره تماس را به درستی وارد کنید"
                } else {
                    sheet.dismiss()
                    sheet.onConfirm.invoke(number)
                }
            }
            // Postal code sheet: submit a ten-digit code.
            5 -> {
                val binding = first as AddPostalCodeBinding
                val sheet = second as AddPostalCodeSheet
                val code = binding.inputEt.text.toString()
                if (code.length != 10) {
                    binding.inputEt.error = "کد پستی باید ۱۰ رقم باشد"
                } else {
                    sheet.dismiss()
                    sheet.onSubmit.invoke(code)
                }
            }
            // One-input sheet: submit.
            6 -> {
                val binding = first as databinding.BottomSheetOneInputBinding
                val sheet = second as OneInputSheet
                sheet.dismiss()
                sheet.onSubmit.invoke(binding.inputEt.text.toString())
            }
            // Freight voucher map: pick the time of loading.
            7 -> {
                val binding = first as BarnemehBinding
                val fragment = second as BaseSenderRecieverMapFragment
                SelectionSheet(fragment.mainActivity, "زمان", fragment.timeItems) {
                    binding.valueText.text = it.Title
                    fragment.timeId = it.ID
                }.show()
            }
            8 -> when (first) {
                // Parking time and plate: back.
                is CarParkTimePlateBinding -> (second as CarParkTimePlateFragment).pop()
                // Package details: pick the packing type.
                else -> PackageClickListener(first as PackageDetailsFragment, second as PackageDetailsBinding).onClick(v)
            }
            // Receiver details: next, the voucher is priced and the confirmation opens.
            9 -> {
                first as ReceiverDetailsBinding
                (second as ReceiverDetailsFragment).requestPrice()
            }
            // Sender details: pick the loading time.
            10 -> {
                val fragment = first as SenderDetailsFragment
                val binding = second as SenderDetailsBinding
                SelectionSheet(fragment.mainActivity, "زمان بارگیری", fragment.titleIdItems) { app.quaderen.callbacks.TimeSelectedHandler(fragment, binding).invoke(it) }.show()
            }
            // Annual toll: inquire the toll of the chosen vehicle.
            11 -> {
                first as AnnualTollBinding
                val fragment = second as AnnualTollFragment
                val vehicle = fragment.vehicle
                if (vehicle == null) fragment.showMessage("لطفا خودرو را انتخاب کنید")
                else AnnualTollFragment.requestAnnualToll(fragment, 0L, vehicle.ID)
            }
            // Annual toll: the drop-down opens the vehicle list; the chosen vehicle's toll is inquired.
            12 -> {
                val binding = first as AnnualTollBinding
                val fragment = second as AnnualTollFragment
                StationSelectDialog(fragment.mainActivity, VehicleSelectionHandler(binding, fragment)).show()
            }
            // Parking tolls: the drop-down opens the vehicle list.
            13 -> {
                val fragment = first as ParkoMeterTollsFragment
                val binding = second as ParkometerBinding
                StationSelectDialog(fragment.mainActivity, ParkoMeterTollsVehicleSelectionHandler(binding, fragment)).show()
            }
            // Deceased search: run the search with the typed names and dates.
            14 -> {
                first as DeceasedSearchBinding
                (second as SearchDeceasedFragment).search()
            }
            // Estate info: the first button opens the edit form of the estate.
            15 -> {
                val fragment = first as EstateInfoFragment
                second as FragmentEstateInfoBinding
                fragment.openEditInfo()
            }
            // New bill: scan the bill's barcode into the bill id field.
            16 -> {
                val fragment = first as NewBillFragment
                val binding = second as NewBillBinding
                fragment.mainActivity.openActivityWithResult(com.journeyapps.barcodescanner.CaptureActivity::class.java) { result ->
                    result?.getStringExtra("SCAN_RESULT")?.let { binding.billIdEt.setText(it) }
                }
            }
            // Fire station address: save the address shown on the map.
            17 -> {
                first as AddAddressBinding
                (second as AddAddressFragment).onActionClicked()
            }
            // Bill options: save the name and favourite flag.
            18 -> {
                val dialog = first as MoreBillDialog
                val binding = second as DialogMoreBillBinding
                dialog.save(binding.billNameEt.text.toString(), binding.favSwitch.isChecked)
            }
            // Car fines: the second button scans the card's barcode while the number is empty, else
            // inquires the fines of the typed number.
            19 -> {
                val binding = first as app.ui.binding.BillBinding
                val fragment = second as com.beldenia.ui.fragment.belronex.TrafficFinesFragment
                if (binding.inputEt22.text.isNullOrEmpty()) {
                    // zxing's own capture screen answers the scanned text as SCAN_RESULT.
                    fragment.mainActivity.openActivityWithResult(com.journeyapps.barcodescanner.CaptureActivity::class.java) { result ->
                        result?.getStringExtra("SCAN_RESULT")?.let { com.beldenia.ui.fragment.belronex.TrafficFinesScanHandler(fragment, binding).invoke(it) }
                    }
                } else {
                    fragment.accessViews(app.belronex.ui.TrafficFinesSearchAction(fragment, fragment.billMode != 1))
                }
            }
            // Message details: the second button of the message.
            20 -> ClickHandler.openNotificationButton(first as NotificationObject<*>, second as MessageDetailsFragment, 1)
            // Metro card: pay the charge of the chosen amount.
            21 -> {
                val fragment = first as JalriZoCardFragment
                second as AddCardViews
                fragment.chargeCard()
            }
            // Profile: the avatar button picks a photo; AvatarCropAction crops and uploads it.
            22 -> {
                val fragment = first as ProfileFragment
                val textColor = second as TypedValue
                app.media.MediaPicker(fragment.mainActivity).pick(1) { bitmap: android.graphics.Bitmap? ->
                    app.profile.actions.AvatarCropAction(fragment, textColor).invoke(bitmap)
                }
            }
            // Profile: edit the IBAN.
            23 -> {
                val fragment = first as ProfileFragment
                second as ProfileBinding
                AddShebaSheet(fragment.mainActivity, ProfileShebaCallback(fragment)).show()
            }
            // Expandable lists: a tapped row shows its details, and a second tap on it hides them.
            24 -> {
                val adapter = first as app.swipe.ExpandableAdapter<*, *>
                val position = (second as app.swipe.BindingViewHolder<*, *>).adapterPosition
                adapter.selectedPosition = if (adapter.selectedPosition == position) -1 else position
                adapter.notifyDataSetChanged()
            }
            // Citizen message address: pick the county region.
            25 -> {
                val fragment = first as GardaLorAddressFragment
                val views = second as AddressFormBinding
                ChooseRegionDialogFragment().apply {
                    itemsExt = fragment.regions.map {
                        (fragment.regionTitles[it.ParentID ?: -1L] + " - " + it.RegionName) to {
                            if (fragment.regionId != it.Id) {
                                fragment.areaId = null
                                fragment.areaTitle = null
                                views.areaTv.text = "انتخاب کنید"
                            }
                            fragment.regionId = it.Id
                            views.regionTv.text = fragment.regionTitles[it.ParentID ?: -1L] + " - " + it.RegionName
                            fragment.regionTitle = views.regionTv.text.toString()
                            fragment.loadServicesAreas(it.Id!!)
                        }
                    }.toMutableList()
                }.show(fragment.parentFragmentManager, "Regions")
            }
            // Comment on a 1888 message: send it.
            26 -> SendFeedbackAction(second as SubmitCommentFragment).invoke(first as SubmitCommentBinding)
            // Taxi line fares: show the fare of the chosen line.
            27 -> {
                first as FragmentTaxiLineRentalBinding
                val fragment = second as TaxiLineRentalFragment
                val line = fragment.selectedLine
                if (line == null) fragment.showMessage("لطفا مبدا و مقصد را انتخاب کنید")
                else TaxiLineInfoSheet(fragment.mainActivity, line).show()
            }
            // Urban message address: confirm region, area and address.
            28 -> {
                val views = first as AddressFormBinding
                val fragment = second as AddressFragment
                when {
                    fragment.regionId == null -> fragment.showMessage("لطفا منطقه را انتخاب کنید")
                    fragment.areaId == null -> fragment.showMessage("لطفا ناحیه را انتخاب کنید")
                    views.addressEdt.text.toString().length < 4 -> views.addressEdt.error = "نشانی را به درستی وارد کنید"
                    else -> {
                        fragment.onSelectionListener?.invoke(
                            fragment.regionId, fragment.areaId, fragment.regionTitle, fragment.areaTitle, views.addressEdt.text.toString()
                        )
                        fragment.pop()
                    }
                }
            }
        }
    }
}
