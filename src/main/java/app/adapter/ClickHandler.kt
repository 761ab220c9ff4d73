package app.adapter

import android.view.View
import app.belronex.ui.EditInquiryHistoryDetailCall
import app.car.handlers.AddVehicleSubmitAction
import app.car.handlers.ParkingMeterMarginConfirmCall
import app.car.handlers.VehicleCardImageUploadCall
import app.estate.EditEstateInfoStatusHandler
import app.estate.EstateUpdateInfoCall
import app.media.FragmentLoader
import app.media.MediaPicker
import app.messages.SubjectSelectedHandler
import app.quaderen.callbacks.StreetSelectedHandler
import app.swipe.BindingViewHolder
import app.ui.binding.AddDriverBinding
import app.ui.binding.AddSupportTicketBinding
import app.ui.binding.AddressFormBinding
import app.ui.binding.BarnemehBinding
import app.ui.binding.BillsBinding
import app.ui.binding.BottomSheetBuyJalriZoBinding
import app.ui.binding.CarParkTimePlateBinding
import app.ui.binding.CitizenshipLayoutBinding
import app.ui.binding.FragmentAddJalriZoCardBinding
import app.ui.binding.FragmentEditEstateInfoBinding
import app.ui.binding.FragmentPlusMessagesHistoryBinding
import app.ui.binding.FragmentTaxiLineRentalBinding
import app.ui.binding.ReceiverDetailsBinding
import app.ui.binding.SupportTicketDetailsBinding
import app.ui.binding.TechnicalInspectionHistoryBinding
import app.ui.binding.VehicleDetailsBinding
import app.ui.sheet.AddDriverSheet
import app.ui.sheet.AddDriverSubmitAction
import app.ui.sheet.PublicTransportTicketBuyAction
import app.ui.sheet.SelectionSheet
import app.ui.sheet.SubjectSearchSheet
import app.ui.sheet.SupportSubTypeSheet
import app.ui.sheet.BuyJalriZoSheet
import app.ui.sheet.TitleBottomSheetDialog
import app.ui.binding.SearchableSheetBinding
import app.util.AppUtils
import com.beldenia.model.api.EstateUpdateInfoInput
import com.beldenia.model.api.SupportTicketReplyInput
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment
import com.beldenia.ui.fragment.belronex.BaseBillFragment
import com.beldenia.ui.fragment.belronex.model.api.EditEndUserInquiryHistoryDetailInput
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory
import com.beldenia.ui.fragment.car.AddVehicleFragment
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment
import com.beldenia.ui.fragment.car.VehicleDetailsFragment
import com.beldenia.ui.fragment.estate.BillsFragment
import com.beldenia.ui.fragment.estate.EditEstateInfoFragment
import com.beldenia.ui.fragment.estate.EstateMapFragment
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment
import com.beldenia.ui.fragment.messages.MessageDetailsFragment
import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment
import com.beldenia.ui.fragment.urban_messages.AddressFragment
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment
import app.calvera.SourceSelectedAction
import app.firestation.FireStationsEmergencyRequest
import app.firestation.SubmitStatusHandler
import com.beldenia.model.api.FireStationsEmergencyRequestInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.pushsdk.model.api.NotificationObject
import support.SubmitTicketStatusHandler
import support.SubtypeSelectedCallback

/**
 * Click listener shared by many screens, built with a case number and the two objects of that
 * case (their order is the call site's). A target of another type throws ClassCastException on
 * click, as in the other dispatchers.
 */
class ClickHandler(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            // Estate bill row: the delete icon asks the bills screen to confirm the removal.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as BindingViewHolder<com.beldenia.model.api.Bill, *>
                val adapter = second as BillAdapter
                holder.item?.let { adapter.listener.invoke(it) }
            }
            // Driver sheet: submit.
            1 -> AddDriverSubmitAction(second as AddDriverSheet, first as AddDriverBinding).invoke()
            // Ticket sheet: buy the chosen number of tickets once the wallet covers them.
            2 -> {
                first as BottomSheetBuyJalriZoBinding
                (second as BuyJalriZoSheet).confirmPurchase()
            }
            // Searchable sheet: the search icon swaps the title for the search bar.
            3 -> {
                val binding = first as SearchableSheetBinding
                second as TitleBottomSheetDialog
                binding.titleTv.visibility = View.GONE
                binding.searchIv1.visibility = View.GONE
                binding.topicAppBar.visibility = View.VISIBLE
            }
            // Freight voucher sender/receiver map: pick the street of the chosen region.
            5 -> {
                val binding = first as BarnemehBinding
                val fragment = second as BaseSenderRecieverMapFragment
                if (fragment.regionId == null) {
                    fragment.showMessage("لطفا ابتدا منطقه را انتخاب کنید")
                } else {
                    SelectionSheet(fragment.mainActivity, "خیابان", fragment.streetItems) { StreetSelectedHandler(binding, fragment).invoke(it) }.show()
                }
            }
            // Receiver details: the city button opens the receiver's map to pick the place.
            6 -> {
                first as ReceiverDetailsBinding
                val fragment = second as ReceiverDetailsFragment
                fragment.addReceiver()
            }
            // Add vehicle: submit.
            7 -> AddVehicleSubmitAction(first as AddVehicleFragment, second as app.ui.binding.AddVehicleBinding).invoke()
            // Vehicle details: pick and upload the vehicle card image.
            10 -> {
                first as VehicleDetailsBinding
                val fragment = second as VehicleDetailsFragment
                MediaPicker(fragment.mainActivity).pick(1) { bitmap: android.graphics.Bitmap? -> VehicleCardImageUploadCall(fragment).invoke(bitmap) }
            }
            // Bills: the primary button shows the user's estates to pick the one to see bills of.
            11 -> {
                val fragment = first as BillsFragment
                second as BillsBinding
                fragment.chooseEstate()
            }
            12 -> when (first) {
                // Parking time and plate: confirm the margin parking once plate and duration are set.
                is CarParkTimePlateFragment -> {
                    second as CarParkTimePlateBinding
                    when {
                        first.selectedVehicleId == null -> first.showMessage("لطفا پلاک خودرو را انتخاب کنید")
                        first.selectedDuration == null -> first.showMessage("لطفا مدت زمان پارک را انتخاب کنید")
                        else -> ParkingMeterMarginConfirmCall(first).invoke()
                    }
                }
                // Edit estate: send the new title, address, postal code and ownership type.
                else -> {
                    val binding = first as FragmentEditEstateInfoBinding
                    val fragment = second as EditEstateInfoFragment
                    val api = fragment.getAppApi()
                    val input = EstateUpdateInfoInput(
                        fragment.estateId ?: return, fragment.ownershipType ?: 0L,
                        binding.postalCodeEdt.text.toString(), binding.titleEdt.text.toString()
                    )
                    EstateUpdateInfoCall(api, AyanCallStatus<Any?>(EditEstateInfoStatusHandler(fragment)), input, api.defaultBaseUrl).invoke()
                }
            }
            // Fire station incident report: send the report with the form's address.
            13 -> (first as ReportFireStationIncidentFragment).submitReport()
            15 -> when (second) {
                // Inquiry history row: the star turns the favourite flag of the item over.
                is InquiryHistory -> {
                    val fragment = first as BaseBillFragment
                    val history = second
                    val api = fragment.getBelronexApi()
                    val input = EditEndUserInquiryHistoryDetailInput(
                        history.Description ?: "", history.Electronic, !history.Favorite, history.ID
                    )
                    val status = AyanCallStatus<Any> {
                        success {
                            history.Favorite = !history.Favorite
                            fragment.bindHistoryItem(history)
                        }
                    }
                    EditInquiryHistoryDetailCall(api, status, input, api.defaultBaseUrl).invoke()
                }
                // Selected traffic fines: pay them online.
                else -> {
                    val fragment = first as BaseBillFragment
                    val selected = second as List<*>
                    if (selected.isEmpty()) {
                        fragment.showMessage("جرائم مورد نظر خود برای پرداخت را انتخاب کنید.")
                    } else {
                        fragment.reportNewPayment(ArrayList(selected))
                    }
                }
            }
            // Message details: the first button of the message.
            16 -> openNotificationButton(first as NotificationObject<*>, second as MessageDetailsFragment, 0)
            // Add metro card: send the typed card number.
            18 -> {
                val binding = first as FragmentAddJalriZoCardBinding
                val fragment = second as AddJalriZoCardFragment
                val cardNumber = binding.cardNumberEt.text.toString()
                if (cardNumber.isEmpty()) {
                    fragment.showMessage("لطفا شماره کارت را وارد کنید")
                } else {
                    fragment.addCard(cardNumber)
                }
            }
            // Citizen message address: confirm region, area and address.
            19 -> {
                val views = first as AddressFormBinding
                val fragment = second as GardaLorAddressFragment
                when {
                    fragment.regionId == null -> fragment.showMessage("لطفا منطقه شهرستان را انتخاب کنید")
                    fragment.areaId == null -> fragment.showMessage("لطفا منطقه شهری را انتخاب کنید")
                    views.addressEdt.text.toString().length < 4 -> views.addressEdt.error = "نشانی را به درستی وارد کنید"
                    else -> {
                        fragment.onSelectionListener?.invoke(
                            fragment.regionId, fragment.areaId, fragment.regionTitle, fragment.areaTitle, views.addressEdt.text.toString()
                        )
                        fragment.pop()
                    }
                }
            }
            // Home: the reorder button starts arranging the frequent services; Back ends it.
            20 -> {
                val binding = first as CitizenshipLayoutBinding
                second as CitizenshipRootFragment
                val adapter = binding.repetitiveServicesRv.adapter as? ChosenProductsAdapter ?: return
                if (adapter.itemCount == 0) return
                binding.swipeRefreshLayout.isEnabled = false
                adapter.isReordering = true
                adapter.notifyDataSetChanged()
            }
            // New support ticket: pick the subtype of the chosen type.
            21 -> {
                val binding = first as AddSupportTicketBinding
                val fragment = second as AddSupportTicketFragment
                if (fragment.selectedTypeId == null) {
                    fragment.showMessage("لطفا ابتدا نوع درخواست را انتخاب کنید")
                } else {
                    SupportSubTypeSheet(fragment.mainActivity, fragment.ticketSubtypes, SubtypeSelectedCallback(binding, fragment)).show()
                }
            }
            // Support ticket details: send the typed reply.
            22 -> {
                val binding = first as SupportTicketDetailsBinding
                val fragment = second as SupportTicketDetailsFragment
                val comment = binding.commentEt.text.toString()
                val ticketId = fragment.ticketId ?: return
                if (comment.isEmpty()) {
                    fragment.showMessage("لطفا متن پاسخ را وارد کنید")
                    return
                }
                val api = fragment.getAppApi()
                val input = SupportTicketReplyInput(ArrayList(fragment.attachments), comment, ticketId)
                support.SupportTicketReplyAction(api, AyanCallStatus<Any?>(SubmitTicketStatusHandler(fragment)), input, api.defaultBaseUrl).invoke()
            }
            // Taxi line fares: pick the destination among the lines of the chosen source.
            23 -> {
                val binding = first as FragmentTaxiLineRentalBinding
                val fragment = second as TaxiLineRentalFragment
                val destinations = fragment.lines.map { it.Destination }.distinct()
                SelectionSheet(
                    fragment.mainActivity, "مقصد",
                    destinations.mapIndexed { index, title -> com.beldenia.model.api.TitleIDItem(index.toLong(), title ?: "") }
                ) { SourceSelectedAction(binding, fragment).invoke(it.Title) }.show()
            }
            // Technical inspection history: back.
            24 -> {
                (first as TechnicalInspectionHistoryFragment).pop()
                second as TechnicalInspectionHistoryBinding
            }
            // Urban message address: pick the area.
            25 -> {
                val binding = first as AddressFormBinding
                val fragment = second as AddressFragment
                SelectionSheet(fragment.mainActivity, "منطقه", fragment.areaItems) { area ->
                    binding.areaTv.text = area.Title
                    fragment.areaId = area.ID
                    fragment.areaTitle = area.Title
                }.show()
            }
            // 137 history: pick the subject to filter by.
            26 -> {
                val fragment = first as PlusMessagesHistoryFragment
                val binding = second as FragmentPlusMessagesHistoryBinding
                SubjectSearchSheet(fragment.mainActivity, fragment.subjectCategories) { index, subject -> SubjectSelectedHandler(binding, fragment).invoke(index, subject) }.show()
            }
        }
    }

    companion object {
        /**
         * A message button's link (its body) is acted on as the banners' links are: http opens the
         * browser, "fragment:" the named screen, "call:" the dialer; any other body is ignored.
         */
        @JvmStatic
        fun openNotificationButton(notification: NotificationObject<*>, fragment: MessageDetailsFragment, index: Int) {
            val button = notification.getButtons()?.getOrNull(index) ?: return
            val link = button.getBody() as? String ?: return
            when {
                link.startsWith("http") -> AppUtils.openUrl(link, fragment.mainActivity)
                link.startsWith("fragment:") -> AppUtils.post(FragmentLoader(link.replace("fragment:", ""), fragment.mainActivity))
                link.startsWith("call:") -> AppUtils.call(fragment.mainActivity, link.replace("call:", ""))
            }
        }
    }
}
