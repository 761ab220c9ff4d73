/*
 * Routes one click handler to one of 29 numbered actions, or to a fallback, chosen by the index
 * given at construction. The binder is an untyped object that each branch casts to the activity,
 * fragment, sheet, dialog or view binding it expects, so index and binder must be paired to match
 * or the cast throws ClassCastException. Most branches dismiss a dialog or sheet and then run its
 * callback, open a fragment, or pass the click on to another button. Branch 21 builds and enqueues
 * an AccountFinancialInfo request itself, and refreshes the user token first when needed.
 */
package app.callbacks

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View

import com.google.gson.Gson

import com.beldenia.R
import com.beldenia.model.api.Address
import com.beldenia.ui.activity.CustomScannerActivity
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment
import com.beldenia.ui.fragment.car.AddVehicleFragment
import com.beldenia.ui.fragment.car.MyVehicleFragment
import com.beldenia.ui.fragment.cemetry.DeceasedMapFragment
import com.beldenia.ui.fragment.estate.BillsFragment
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment
import com.beldenia.ui.fragment.estate.EstateMapFragment
import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment
import com.beldenia.ui.fragment.profile.ProfileFragment

import app.ui.binding.ClearableInputBinding
import app.ui.binding.FragmentEstateInfoBinding
import app.ui.binding.AirPollutionViewBinding
import app.ui.binding.AnnualTollBinding
import app.ui.binding.ReceiverDetailsBinding
import app.ui.binding.FragmentChooseProductBinding
import app.ui.binding.BottomSheetBuyJalriZoBinding

import app.ui.sheet.SelectAddressSheet
import app.ui.sheet.StationInfoSheet
import app.ui.sheet.EstateDetailSheet
import app.ui.sheet.VoiceRecordSheet
import app.ui.sheet.BuyJalriZoSheet

import app.dialog.CancelReservePlanDialog
import app.dialog.ChargeTicketConfirmDialog
import app.dialog.ConfirmReservePlanDialog
import app.dialog.ErrorDialog
import app.dialog.FireStationDialog
import app.dialog.NoInternetDialog
import app.dialog.ChoiceDialog
import app.dialog.RetryDialog
import app.dialog.DebtPayConfirmDialog
import app.dialog.YesNoDialog

import app.booking.TrafficPlanPackagesBuyRequest
import app.booking.SelectTrafficPlanPackageHandler
import app.booking.AccountFinancialInfoCall
import app.booking.AccountFinancialInfoCallback

import util.encodeToString
import util.getFileFromUri

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat

import unnamed.firebaseAnalytics
import unnamed.formatAmount

import org.belrotro.core.LngLat

import java.io.File
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.AccountFinancialInfoOutput

/**
 * Both values are fixed at construction, so one listener instance always performs the same action.
 */
class DispatchClickListener(
    val index: Int,
    val binder: Any
) : View.OnClickListener {

    /**
     * The clicked view v is never read; only index and binder decide what happens.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val a = binder as CustomScannerActivity
                a.onBackPressed()
            }
            1 -> {
                val a = binder as MainActivity
                a.showFragment(ProfileFragment(), null)
            }
            // Raises the ticket amount shown by the sheet by one step and tints the increase
            // control with the theme's callToAction colour.
            2 -> {
                val s = binder as BuyJalriZoSheet
                val tv = TypedValue()
                // resolveAttribute fills tv from the current theme, and tv.data then holds the
                // resolved colour value.
                s.context.theme.resolveAttribute(R.attr.callToAction, tv, true)
                val colorCall = tv.data
                // The pre-increment means the index can reach at most 10: at 9 it becomes 10, and
                // after that further clicks do nothing.
                if (s.ticketTypeIndex <= 9) {
                    s.updateAmountViews(++s.ticketTypeIndex)
                    (s.binding as BottomSheetBuyJalriZoBinding).increaseTv.setColorFilter(colorCall)
                }
            }
            // The sheet is dismissed before onConfirm runs, so the callback runs after the sheet
            // is closed.
            3 -> {
                // EstateDetailSheet
                val s = binder as EstateDetailSheet
                s.dismiss()
                s.onConfirm()
            }
            4 -> {
                val s = binder as VoiceRecordSheet
                // availMem is the device's free RAM as reported by ActivityManager, not free
                // storage.
                val memoryInfo = ActivityManager.MemoryInfo()
                val context = s.activity
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                manager.getMemoryInfo(memoryInfo)
                val availableMemory = memoryInfo.availMem
                val file = File(s.outputPath)
                val uri = Uri.fromFile(file)
                val requiredMemory = context.getFileFromUri(uri).length()
                // Worked case: a 30 MB recording gives an 80 MB buffer, and with the 100 MB margin
                // the file is accepted only if more than 210 MB is reported free.
                val recordBufferMemory = (requiredMemory * 8) / 3
                val extraSpace = 100 * 1024 * 1024
                // The file must fit into the free memory beside 8/3 of its size and 100 MB
                if (requiredMemory < availableMemory - (recordBufferMemory + extraSpace)) {
                    // If encodeToString returns null, onResult is skipped but the sheet is still
                    // dismissed below.
                    file.encodeToString()?.let {
                        val fileName = file.name
                        s.onResult.invoke(it, fileName)
                    }
                    s.dismiss()
                } else {
                    // On the else path the sheet stays open and only a warning is shown.
                    context.showWarning("حجم صدا زیاد است")
                }
            }
            5 -> {
                val s = binder as SelectAddressSheet
                // With no address chosen the sheet stays open and a warning is shown instead of
                // the callback.
                if (s.selectedAddress != null) {
                    s.dismiss()
                    s.onAddressSelected.invoke(s.selectedAddress as Address)
                } else {
                    s.activity.showWarning("لطفا یکی از آدرس های خود را انتخاب کنید")
                }
            }
            6 -> {
                // Forwards the click to the binding's clearButton, so its own listener does the
                // clearing.
                val b = binder as ClearableInputBinding
                b.clearButton.performClick()
            }
            7 -> {
                val s = binder as StationInfoSheet
                s.dismiss()
                // LngLat takes longitude first, so lng is passed before lat.
                s.onLocationClick.invoke(
                    LngLat(
                        s.lng.toDouble(),
                        s.lat.toDouble()
                    )
                )
            }
            8 -> {
                val d = binder as CancelReservePlanDialog
                d.dismiss()
                d.onConfirm.invoke()
            }
            9 -> {
                val d = binder as ChargeTicketConfirmDialog
                // The literal holds no spaces or hyphens, so the logged event name is the literal
                // itself.
                val field = "confirm_charge_metro_card_btn".replace(" ", "_").replace("-", "_")
                // When firebaseAnalytics is null nothing is logged, but the dialog still closes
                // and confirms.
                firebaseAnalytics?.logEvent(field, null)
                d.dismiss()
                d.onConfirm.invoke()
            }
            10 -> {
                val d = binder as ConfirmReservePlanDialog
                d.dismiss()
                d.onReserveClick.invoke()
            }
            11 -> {
                val d = binder as ErrorDialog
                d.dismiss()
                d.onDismiss.invoke()
            }
            12 -> {
                // Branches 12, 13, 14 and 16 only dismiss their dialog and run no callback.
                val d = (binder as FireStationDialog)
                d.dismiss()
            }
            13 -> {
                val d = binder as NoInternetDialog
                d.dismiss()
            }
            14 -> {
                val d = binder as ChoiceDialog
                d.dismiss()
            }
            15 -> {
                val d = binder as RetryDialog
                d.dismiss()
                // retryAction runs after the dialog is closed, so a retry that shows the dialog
                // again starts from a dismissed state.
                d.retryAction()
            }
            16 -> {
                val d = binder as DebtPayConfirmDialog
                d.dismiss()
            }
            17 -> {
                val d = binder as YesNoDialog
                d.dismiss()
                d.onPositiveClick.invoke()
            }
            18 -> {
                val b = binder as FragmentChooseProductBinding
                b.continueButton.performClick()
            }
            19 -> {
                val b = binder as ReceiverDetailsBinding
                // Sets otherCheckBox to the opposite of checkBox's current state.
                b.otherCheckBox.setChecked(!b.checkBox.isChecked)
            }
            20 -> {
                val f = binder as BookingPlanFragment
                val targetFragment = SelectTrafficPlanPackageFragment()
                // The plan id is set on the new fragment before it is opened, so that fragment has
                // it from the start.
                targetFragment.selectedPlanId = f.getPlanId().toLong()
                f.openFragment(targetFragment, null)
            }
            21 -> {
                // Nothing happens unless a package is selected, although the buy request object is
                // built first.
                val f = binder as SelectTrafficPlanPackageFragment
                val input = TrafficPlanPackagesBuyRequest(f)
                val pkg = f.selectedPackage
                if (pkg != null) {
                    // Calls AccountFinancialInfo; a present but invalid user token is refreshed first
                    val api = f.appApi
                    // The status wraps a handler holding the package, request and fragment, and it
                    // receives the result of the call.
                    val status = AyanCallStatus<Any?>(SelectTrafficPlanPackageHandler(pkg, input, f))
                    val defaultBaseUrl = api.defaultBaseUrl
                    // A refresh happens only when the token fails validation, a refreshToken
                    // function exists and the token is not empty. Otherwise the request goes ahead
                    // with whatever token there is.
                    if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
                        if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                            // AccountFinancialInfoCall is handed to the refresh as the
                            // continuation that makes the call once the token is renewed, so this
                            // click returns here.
                            api.refreshToken?.invoke(
                                api.getUserToken?.invoke(),
                                AccountFinancialInfoCall(api, status, defaultBaseUrl)
                            )
                            return
                        }
                    }
                    // When feed is set, the value derived from it must equal sign, or the click
                    // throws instead of sending.
                    if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                        throw Exception("No configuration found.")
                    }
                    // The Accept-Language header picks the response language: "en" gives English,
                    // "ar" gives Arabic, and any other value or a missing header stays Persian.
                    var language = Language.PERSIAN
                    if (api.headers.containsKey("Accept-Language")) {
                        language = when (api.headers["Accept-Language"]) {
                            "en" -> Language.ENGLISH
                            "ar" -> Language.ARABIC
                            else -> Language.PERSIAN
                        }
                    }
                    // A shared status from api, if one is set, is attached so the call also
                    // reports through it.
                    api.commonCallStatus?.let {
                        status.ayanCommonCallingStatus = it
                    }
                    // An Identity is attached whenever a token provider exists, even if the
                    // provider returns null.
                    val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                    // With stringParameters on, the parameters are the JSON of null tagged with
                    // the method name; otherwise no parameters are sent.
                    val request = AyanRequest<Any?>(
                        identity,
                        if (api.stringParameters)
                            EscapedParameters(Gson().toJson(null as Any?), "AccountFinancialInfo")
                        else null
                    )
                    // forceEndPoint, when set, replaces the method name, so a base URL ending in
                    // "/api/" gives ".../api/AccountFinancialInfo" by default.
                    val url = defaultBaseUrl + (api.forceEndPoint ?: "AccountFinancialInfo")
                    val wrappedPackage = WrappedPackage<Any?, Any?>(url, request)
                    // The loading state is signalled before the request is logged and enqueued.
                    status.dispatchLoad()
                    try {
                        // The request is logged only at LOG_ALL. If pretty formatting fails the
                        // raw JSON is logged, and any other logging error is swallowed so sending
                        // goes ahead.
                        if (api.logLevel == LogLevel.LOG_ALL) {
                            try {
                                val json = Gson().toJson(request)
                                Log.d("AyanReq", "AccountFinancialInfo:\n" + json.toPrettyFormat())
                            } catch (e: Exception) {
                                Log.d("AyanReq", "AccountFinancialInfo:\n" + Gson().toJson(request))
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // enqueue runs the call asynchronously, and AyanCallback parses the reply as
                    // AccountFinancialInfoOutput and reports it through status.
                    api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                        .callApi(url, request, api.headers)
                        .enqueue(AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, language, status, api, AccountFinancialInfoOutput::class.java))
                }
            }
            22 -> {
                val b = binder as AnnualTollBinding
                b.continueButton.performClick()
            }
            23 -> {
                val f = binder as MyVehicleFragment
                // As in branch 9, the event name is the literal unchanged.
                val field = "new_car_btn".replace(" ", "_").replace("-", "_")
                firebaseAnalytics?.logEvent(field, null)
                f.openFragment(AddVehicleFragment(), null)
            }
            24 -> {
                val b = binder as AirPollutionViewBinding
                b.continueButton.performClick()
            }
            25 -> {
                val f = binder as DeceasedMapFragment
                val burialPlaceLocation = f.burialLocation
                // y is used as latitude and x as longitude, for example y=35.7 and x=51.4 give
                // "geo:35.7,51.4?q=35.7,51.4", which also drops a pin at that point.
                val geoLink =
                    "geo:${burialPlaceLocation?.y},${burialPlaceLocation?.x}?q=${burialPlaceLocation?.y},${burialPlaceLocation?.x}"
                val gmmIntentUri = Uri.parse(geoLink)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = gmmIntentUri
                }
                // The map is opened only if some installed app can handle the geo URI; otherwise
                // the click does nothing, and ActivityManager's not-found error cannot occur.
                if (intent.resolveActivity(f.requireActivity().packageManager) != null) {
                    f.startActivity(intent)
                }
            }
            26 -> {
                val f = binder as BillsFragment
                // pendingText is set to "bills" before the map fragment is shown, so the map knows
                // it was opened from the bills screen.
                f.openFragment(EstateMapFragment().apply { pendingText = "bills" }, null)
            }
            27 -> {
                val f = binder as EstateBillDetailsFragment
                // With no bill loaded, no dialog is shown.
                f.bill?.let { bill ->
                    f.run {
                        val message =
                            "آیا از پرداخت قبض ${bill.title} به مبلغ ${bill.amount.formatAmount()} اطمینان دارید؟"
                        // payBill runs only when the user confirms in the dialog; the message
                        // carries the bill title and its formatted amount.
                        YesNoDialog(
                            activity = getMainActivity(),
                            text = message,
                            onPositiveClick = {
                                payBill(bill)
                            }
                        ).show()
                    }
                }
            }
            28 -> {
                val b = binder as FragmentEstateInfoBinding
                b.continueButton.performClick()
            }
            else -> {
                // Any index outside 0 to 28, negative values included, lands here and needs a
                // MotorTrafficFinesFragment binder.
                val f = binder as MotorTrafficFinesFragment
                f.showMessage("جرائم مورد نظر خود برای پرداخت را انتخاب کنید.")
            }
        }
    }
}
