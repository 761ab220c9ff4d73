/*
 * Maps each service's Persian label to what the app does when it is chosen and to its icon. The
 * labels in ProductItem are plain string constants, and performAction and getProductIcon switch on
 * the same exact text, so a label changed in one place must change in all three. performAction
 * usually logs a normalized analytics event through logServiceEvent, then opens a fragment on
 * MainActivity or an external page. The four message-submission labels first call
 * getSubjectClassification to obtain a category ID. getSubjectClassification keeps the fetched
 * list, its pending handlers and a loading flag in shared AppUtils fields, and otherwise builds
 * and enqueues the network request itself, refreshing an expired token first.
 */
package com.beldenia.model

import android.util.Log
import app.ayan.service.CallStatusConfigurer
import app.ayan.service.SubjectClassificationRequest
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.model.api.GardaLorServicesSubjectClassificationInput
import com.beldenia.model.api.GardaLorServicesSubjectClassificationOutput
import com.beldenia.ui.activity.CustomScannerActivity
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment
import com.beldenia.ui.fragment.book_plan.SelectCarFragment
import com.beldenia.ui.fragment.car.AnnualTollFragment
import com.beldenia.ui.fragment.car.CarParkLocationFragment
import com.beldenia.ui.fragment.car.MyVehicleFragment
import com.beldenia.ui.fragment.car.ParkoMeterFragment
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment
import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment
import com.beldenia.ui.fragment.car.TrafficListFragment
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment
import com.beldenia.ui.fragment.estate.BillsFragment
import com.beldenia.ui.fragment.estate.MyEstateFragment
import com.beldenia.ui.fragment.firestation.FireStationHistoryFragment
import com.beldenia.ui.fragment.firestation.SelectReportTypeFragment
import com.beldenia.ui.fragment.fruit_markets.NearByFruitMarketsMapFragment
import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment
import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment
import com.beldenia.ui.fragment.belronex.TrafficFinesFragment
import com.beldenia.ui.fragment.metro.MetroCostMapFragment
import com.beldenia.ui.fragment.metro.MetroLinesFragment
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment
import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment
import com.beldenia.ui.fragment.prepared_city.ReliefCentersMapFragment
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment
import com.beldenia.ui.fragment.public_supervision.GardaLorTabFragment
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionTermsFragment
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallback
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.ViewUtils
import app.util.AppUtils
object ProductItem {
    const val TEHRAN_MAP = "نقشه تهران"
    const val METRO_LINES = "نقشه خطوط مترو"
    const val TRAFFIC_PLAN = "طرح ترافیک"
    const val CAR_PARK_LOCATION = "ثبت زمان و محل پارک خودرو"
    const val METRO_COST = "تخمین هزینه سفر (مترو)"
    const val TAXI_LINE_RENTAL = "کرایه خطوط تاکسی"
    const val NEARBY_FRUIT_MARKETS = "میادین اطراف من"
    const val TRAFFIC_PLAN_TOLL = "محاسبه عوارض محدوده\u200cهای ترافیکی"
    const val TRAFFIC_PLAN_HELP = "راهنمای رزرو مجوز روزانه طرح ترافیک"
    const val ONLINE_SERVICES = "فروشگاه\u200cهای آنلاین"
    const val PAY_TRAFFIC_LIST = "تسویه عوارض تردد در طرح ترافیک"
    const val PAY_TAXI_LINE_RENTAL = "پرداخت کرایه خطوط تاکسی"
    const val PAY_PARK = "تسویه عوارض پارک حاشیه\u200cای"
    const val MY_VEHICLE = "خودرو من"
    const val MY_ESTATE = "املاک من"
    const val BILLS = "قبوض خدماتی"
    const val SUBMIT_THANKING = "ثبت تقدیر و تشکر"
    const val NERKHNAME = "نرخ\u200cنامه میادین میوه و تره\u200cبار"
    const val SUBMIT_COMPLAINT = "ثبت شکایت"
    const val URBAN_MESSAGES = "ثبت پیام خدمات و فوریت\u200cهای شهری"
    const val URGENT_PHONES = "تلفن\u200cهای اضطراری"
    const val RELIEF_CENTERS = "حوادث و مراکز امداد"
    const val METRO_TICKET_CARD = "کارت\u200cبلیت"
    const val SINGLE_TABLE_METRO_TICKET = "بلیت تک\u200cسفره"
    const val SUBMIT_SUGGESTION = "ثبت پیشنهاد"
    const val SUBMIT_CRITICISM = "ثبت انتقاد"
    const val PARK = "سوابق پارک حاشیه\u200cای"
    const val TECHNICAL_INSPECTION_HISTORY = "سوابق رزرو معاینه فنی"
    const val BOOK_TECHNICAL_INSPECTION = "رزرو معاینه فنی"
    const val TRAFFIC_FINES_HISTORY = "سوابق خلافی"
    const val CAR_TRAFFIC_FINES = "خلافی خودرو"
    const val MOTOR_TRAFFIC_FINES = "خلافی موتور"
    const val ANNUAL_TOLL = "عوارض خودرو"
    const val BOOK_TRAFFIC_PLAN = "رزرو طرح ترافیک"
    const val TRAFFIC_LIST_HISTORY = "سوابق تردد در طرح ترافیک"
    const val AIR_POLLUTION_CONTROL_PLAN = "طرح کنترل آلودگی هوا"
    const val BARBARG_HISTORY = "سوابق باربرگ"
    const val DRILLING_SERVICES = "ثبت درخواست حفاری"
    const val REQUEST_BARBARG = "درخواست باربرگ"
    const val MEET_PEOPLE = "نوبت\u200cدهی ملاقات مردمی"
    const val MY_ADDRESSES = "آدرس\u200cهای من (دریافت هشدار)"
    const val FIRE_STATION_HISTORY = "سوابق آتش\u200cنشانی"
    const val REPORT_TO_FIRE_STATION = "آتش\u200cنشانی"
    const val SEARCH_FOR_THE_DECEASED = "جستجوی متوفی"
}

// Reports the opened service to analytics under a name without spaces or dashes.
private fun logServiceEvent(eventName: String) {
    // Spaces and dashes both become underscores, so "traffic plan-x" becomes "traffic_plan_x".
    // Names already written with underscores, as every caller here passes, go through unchanged.
    // When firebaseAnalytics is null the ?. call skips logging and nothing else happens.
    val normalizedName = eventName.replace(" ", "_").replace("-", "_")
    ViewUtils.firebaseAnalytics?.logEvent(normalizedName, null)
}

/**
 * Runs the action for a service label by exact string match. Most branches log an analytics event
 * and then either open a fragment via showFragment with a null second argument or open a web page
 * through AppUtils.openUrl. Labels without a branch, such as ProductItem.TRAFFIC_PLAN and
 * ProductItem.AIR_POLLUTION_CONTROL_PLAN, reach the empty else and do nothing, even though
 * getProductIcon gives them icons. The fruit-market price list and nearby-markets branches open
 * their fragments without logging an event.
 */
fun String.performAction(mainActivity: MainActivity) {
    when (this) {
        "ثبت پیام خدمات و فوریت\u200Cهای شهری" -> {
            logServiceEvent("urban_messages_tab")
            mainActivity.showFragment(
                UrbanMessagesTabFragment().apply {
                    title2 = "ثبت پیام خدمات و فوریت\u200Cهای شهری"
                    // This branch passes a fixed topicId of 1 and opens at once. The thanking and
                    // complaint branches below instead wait for getSubjectClassification to supply
                    // topicId.
                    topicId = 1
                },
                null
            )
        }
        "ثبت پیشنهاد" -> {
            // No fragment is created until getSubjectClassification invokes the lambda: at once
            // when the classification list is already cached, otherwise only when its queued
            // handler is run. The ID of the suggestion entry becomes parentId. None of the four
            // classification-based branches logs an analytics event.
            getSubjectClassification(mainActivity.getAyanApi(), "ثبت پیشنهاد") {
                mainActivity.showFragment(
                    GardaLorTabFragment().apply {
                        tabTitle = "ثبت پیشنهاد"
                        parentId = it
                    },
                    null
                )
            }
        }
        "ثبت انتقاد" -> {
            // Same flow as the suggestion branch; the handler picks the entry whose name contains
            // the criticism word and passes its ID as parentId.
            getSubjectClassification(mainActivity.getAyanApi(), "ثبت انتقاد") {
                mainActivity.showFragment(
                    GardaLorTabFragment().apply {
                        tabTitle = "ثبت انتقاد"
                        parentId = it
                    },
                    null
                )
            }
        }
        "ثبت تقدیر و تشکر" -> {
            // Uses the same UrbanMessagesTabFragment as the urban messages branch, but topicId
            // comes from the classification entry matched for thanking instead of being fixed.
            getSubjectClassification(mainActivity.getAyanApi(), "ثبت تقدیر و تشکر") {
                mainActivity.showFragment(
                    UrbanMessagesTabFragment().apply {
                        title2 = "ثبت تقدیر و تشکر"
                        topicId = it
                    },
                    null
                )
            }
        }
        "ثبت شکایت" -> {
            // As for thanking, with the entry matched on the complaint word supplying topicId.
            getSubjectClassification(mainActivity.getAyanApi(), "ثبت شکایت") {
                mainActivity.showFragment(
                    UrbanMessagesTabFragment().apply {
                        title2 = "ثبت شکایت"
                        topicId = it
                    },
                    null
                )
            }
        }
        "خلافی خودرو" -> {
            logServiceEvent("car_traffic_fines")
            mainActivity.showFragment(TrafficFinesFragment(), null)
        }
        "خلافی موتور" -> {
            logServiceEvent("motor_traffic_fines")
            mainActivity.showFragment(
                MotorTrafficFinesFragment().apply {
                    // billMode is set through apply before the fragment is handed to showFragment,
                    // so it is already in place when the fragment is shown.
                    billMode = 2
                },
                null
            )
        }
        "نرخ\u200Cنامه میادین میوه و تره\u200Cبار" -> mainActivity.showFragment(NerkhnameFragment(), null)
        "سوابق خلافی" -> {
            logServiceEvent("traffic_fines_history")
            mainActivity.showFragment(TrafficFinesHistoryFragment(), null)
        }
        "فروشگاه\u200Cهای آنلاین" -> {
            logServiceEvent("online_service")
            // This service has no screen in the app; the page is opened through AppUtils.openUrl.
            AppUtils.openUrl("https://portal.example/online-shop", mainActivity)
        }
        "تلفن\u200Cهای اضطراری" -> {
            logServiceEvent("urgent_phones")
            mainActivity.showFragment(UrgentPhonesFragment(), null)
        }
        "حوادث و مراکز امداد" -> {
            logServiceEvent("relief_centers")
            mainActivity.showFragment(ReliefCentersMapFragment(), null)
        }
        "آتش\u200Cنشانی" -> {
            logServiceEvent("fire_station_report")
            mainActivity.showFragment(SelectReportTypeFragment(), null)
        }
        "سوابق آتش\u200Cنشانی" -> {
            logServiceEvent("fire_station_history")
            mainActivity.showFragment(FireStationHistoryFragment(), null)
        }
        "پرداخت کرایه خطوط تاکسی" -> {
            logServiceEvent("pay_taxi_line_rental")
            // The scanner returns the driver read from the taxi's QR code; the driver's screen opens with it.
            mainActivity.openActivityWithResult(CustomScannerActivity::class.java) { com.beldenia.ui.fragment.taxi.TaxiDriverInfoFragment.open(mainActivity, it) }
        }
        "سوابق تردد در طرح ترافیک" -> {
            logServiceEvent("traffic_list")
            mainActivity.showFragment(TrafficListFragment(), null)
        }
        "تسویه عوارض تردد در طرح ترافیک" -> {
            logServiceEvent("pay_traffic_list")
            mainActivity.showFragment(
                TrafficListFragment().apply {
                    // The same TrafficListFragment class serves the history branch above; only
                    // isPayMode = true distinguishes the settlement entry.
                    isPayMode = true
                },
                null
            )
        }
        "رزرو طرح ترافیک" -> {
            logServiceEvent("booking_plan")
            mainActivity.showFragment(SelectCarFragment(), null)
        }
        "خودرو من" -> {
            logServiceEvent("my_cars")
            mainActivity.showFragment(MyVehicleFragment(), null)
        }
        "سوابق پارک حاشیه\u200Cای" -> {
            logServiceEvent("park")
            mainActivity.showFragment(ParkoMeterFragment(), null)
        }
        "محاسبه عوارض محدوده\u200Cهای ترافیکی" -> {
            logServiceEvent("traffic_plan_toll")
            // The path is passed already percent-encoded and opened as given.
            AppUtils.openUrl(
                "https://portal.example/%D8%B9%D9%88%D8%A7%D8%B1%D8%B6-%D9%85%D8%AD%D8%AF%D9%88%D8%AF%D9%87-%D9%87%D8%A7%DB%8C-%D8%AA%D8%B1%D8%A7%D9%81%DB%8C%DA%A9%DB%8C",
                mainActivity
            )
        }
        "راهنمای رزرو مجوز روزانه طرح ترافیک" -> {
            logServiceEvent("traffic_plan_help")
            AppUtils.openUrl("https://portal.example/Traffic1401", mainActivity)
        }
        "ثبت زمان و محل پارک خودرو" -> {
            logServiceEvent("car_park_location")
            mainActivity.showFragment(CarParkLocationFragment(), null)
        }
        "عوارض خودرو" -> {
            logServiceEvent("annual_toll")
            mainActivity.showFragment(AnnualTollFragment(), null)
        }
        "تسویه عوارض پارک حاشیه\u200Cای" -> {
            logServiceEvent("pay_park")
            mainActivity.showFragment(ParkoMeterTollsFragment(), null)
        }
        "کارت\u200Cبلیت" -> {
            logServiceEvent("metro_ticket_card")
            mainActivity.showFragment(JalriZoCardFragment(), null)
        }
        "بلیت تک\u200Cسفره" -> {
            logServiceEvent("single_table_metro_ticket")
            mainActivity.showFragment(SingleTableTicketFragment(), null)
        }
        "تخمین هزینه سفر (مترو)" -> {
            logServiceEvent("metro_cost")
            mainActivity.showFragment(MetroCostMapFragment(), null)
        }
        "نقشه خطوط مترو" -> {
            logServiceEvent("metro_lines")
            mainActivity.showFragment(MetroLinesFragment(), null)
        }
        "رزرو معاینه فنی" -> {
            logServiceEvent("book_technical_inspection")
            mainActivity.showFragment(TechnicalInspectionTermsFragment(), null)
        }
        "سوابق رزرو معاینه فنی" -> {
            logServiceEvent("technical_inspection_history")
            mainActivity.showFragment(TechnicalInspectionHistoryFragment(), null)
        }
        "قبوض خدماتی" -> {
            logServiceEvent("bill")
            // The refresh flag is stored in preferences before showFragment runs, so it is already
            // set by the time BillsFragment is shown.
            AppUtils.putBoolean(
                AppUtils.getPreferences(mainActivity),
                "pref_refresh_bills_fragment",
                true
            )
            mainActivity.showFragment(BillsFragment(), null)
        }
        "املاک من" -> {
            logServiceEvent("my_estate_service")
            // Same pattern as bills, with its own preference key for the estate list.
            AppUtils.putBoolean(
                AppUtils.getPreferences(mainActivity),
                "pref_should_refresh_estate_list",
                true
            )
            mainActivity.showFragment(MyEstateFragment(), null)
        }
        "آدرس\u200Cهای من (دریافت هشدار)" -> {
            logServiceEvent("my_addresses")
            mainActivity.showFragment(MyAddressesFragment(), null)
        }
        "جستجوی متوفی" -> {
            logServiceEvent("search_deceased")
            mainActivity.showFragment(SearchDeceasedFragment(), null)
        }
        "کرایه خطوط تاکسی" -> {
            logServiceEvent("taxi_line_rental")
            mainActivity.showFragment(TaxiLineRentalFragment(), null)
        }
        "نوبت\u200Cدهی ملاقات مردمی" -> {
            logServiceEvent("meet_people")
            AppUtils.openUrl("https://meeting.portal.example", mainActivity)
        }
        "نقشه تهران" -> {
            logServiceEvent("tehran_map_service")
            AppUtils.openUrl("https://map.portal.example", mainActivity)
        }
        "میادین اطراف من" -> mainActivity.showFragment(NearByFruitMarketsMapFragment(), null)

        "درخواست باربرگ" -> {
            logServiceEvent("request_barbarg")
            mainActivity.showFragment(PackageDetailsFragment(), null)
        }
        "سوابق باربرگ" -> {
            logServiceEvent("barbarg_history")
            mainActivity.showFragment(BaranehHistoryFragment(), null)
        }

        "ثبت درخواست حفاری" -> {
            logServiceEvent("drilling_services")
            // Opens the sign-in page with a ReturnUrl query parameter rather than a service page
            // directly.
            val url = "https://urban.portal.example/Account/Login?ReturnUrl=%2FHome%2FIndex"
            AppUtils.openUrl(url, mainActivity)
        }
        else -> {}
    }
}

/**
 * Returns the drawable for a service label, using the same exact match as performAction. Each
 * ProductItem label has a case, including the two that performAction ignores. Several labels share
 * one drawable, such as the four submission titles on ic_new_urban_message. Any unmatched string
 * falls back to R.drawable.shahrdari_logo.
 */
fun String.getProductIcon(): Int {
    return when (this) {
        "ثبت پیام خدمات و فوریت\u200Cهای شهری" -> R.drawable.ic_headset_mic
        "ثبت پیشنهاد" -> R.drawable.ic_new_urban_message
        "ثبت انتقاد" -> R.drawable.ic_new_urban_message
        "ثبت تقدیر و تشکر" -> R.drawable.ic_new_urban_message
        "ثبت شکایت" -> R.drawable.ic_new_urban_message
        "خلافی خودرو" -> R.drawable.ic_car_traffic_fines
        "خلافی موتور" -> R.drawable.ic_motor_traffic_fines
        "نرخ\u200Cنامه میادین میوه و تره\u200Cبار" -> R.drawable.ic_nerkhname
        "سوابق خلافی" -> R.drawable.ic_history_black_24dp
        "فروشگاه\u200Cهای آنلاین" -> R.drawable.ic_online_services
        "تلفن\u200Cهای اضطراری" -> R.drawable.ic_urgent_phones
        "حوادث و مراکز امداد" -> R.drawable.ic_relief_centers
        "آتش\u200Cنشانی" -> R.drawable.ic_report
        "سوابق آتش\u200Cنشانی" -> R.drawable.ic_firestation_history
        "پرداخت کرایه خطوط تاکسی" -> R.drawable.ic_pay_taxi_line_rental
        "طرح ترافیک" -> R.drawable.ic_traffic_plan
        "سوابق تردد در طرح ترافیک" -> R.drawable.ic_traffic_list
        "تسویه عوارض تردد در طرح ترافیک" -> R.drawable.ic_pay_traffic_list
        "رزرو طرح ترافیک" -> R.drawable.ic_book_traffic_plan
        "خودرو من" -> R.drawable.ic_car
        "سوابق پارک حاشیه\u200Cای" -> R.drawable.ic_parking
        "محاسبه عوارض محدوده\u200Cهای ترافیکی" -> R.drawable.ic_calculator
        "راهنمای رزرو مجوز روزانه طرح ترافیک" -> R.drawable.ic_teraffic_help
        "ثبت زمان و محل پارک خودرو" -> R.drawable.ic_park
        "عوارض خودرو" -> R.drawable.ic_annual_toll
        "تسویه عوارض پارک حاشیه\u200Cای" -> R.drawable.ic_pay_park
        "کارت\u200Cبلیت" -> R.drawable.ic_metro_tricket_card
        "بلیت تک\u200Cسفره" -> R.drawable.ic_single_table_metro_ticket
        "تخمین هزینه سفر (مترو)" -> R.drawable.ic_metro_cost
        "نقشه خطوط مترو" -> R.drawable.ic_metro_map
        "رزرو معاینه فنی" -> R.drawable.ic_reserve_technical_inspection
        "سوابق رزرو معاینه فنی" -> R.drawable.ic_history_technical_inspection
        "کرایه خطوط تاکسی" -> R.drawable.ic_taxi_line_rental
        "نوبت\u200Cدهی ملاقات مردمی" -> R.drawable.ic_meet_people
        "طرح کنترل آلودگی هوا" -> R.drawable.ic_smoke
        "نقشه تهران" -> R.drawable.ic_map
        "میادین اطراف من" -> R.drawable.ic_nearby_fruit_market

        "درخواست باربرگ" -> R.drawable.ic_request_barbarg
        "سوابق باربرگ" -> R.drawable.ic_barbarg_history
        "ثبت درخواست حفاری" -> R.drawable.ic_drilling_services
        "قبوض خدماتی" -> R.drawable.ic_pages
        "املاک من" -> R.drawable.ic_my_house
        "جستجوی متوفی" -> R.drawable.ic_cemetry
        "آدرس\u200Cهای من (دریافت هشدار)" -> R.drawable.ic_my_addresses

        else -> R.drawable.shahrdari_logo
    }
}

/**
 * Resolves the classification ID for a submission title and hands it to idCallback. The list is
 * served from AppUtils.subjectClassification when cached. Otherwise the handler is queued in
 * AppUtils.subjectClassificationCallbacks and, unless a guard returns early, the request is built
 * and enqueued here with its result going to AyanCallback. The feed check can throw before any
 * request is sent.
 */
fun getSubjectClassification(ayanApi: AyanApi, title: String, idCallback: (Long) -> Unit) {
    // Only the urban messages title selects Service137; every other title, including the four that
    // performAction passes, selects Service1888. For example, "ثبت شکایت" gives Service1888.
    val serviceName =
        if (title == "ثبت پیام خدمات و فوریت\u200Cهای شهری") "Service137" else "Service1888"

    // Picks the first list entry whose name contains the title's key word and passes its ID. For
    // "ثبت انتقاد" the first entry with "انتقاد" in its name wins, even if later entries also
    // match. first throws NoSuchElementException when no entry matches. A title outside these
    // four, including the urban messages title, matches no branch, so idCallback is never called.
    val onClassificationReceived: (GardaLorServicesSubjectClassificationOutput) -> Unit = { resp ->
        when (title) {
            "ثبت پیشنهاد" -> idCallback(resp.list.first { it.name.contains("پیشنهاد") }.ID)
            "ثبت تقدیر و تشکر" -> idCallback(resp.list.first { it.name.contains("تقدیر و تشکر") }.ID)
            "ثبت شکایت" -> idCallback(resp.list.first { it.name.contains("شکایت") }.ID)
            "ثبت انتقاد" -> idCallback(resp.list.first { it.name.contains("انتقاد") }.ID)
        }
    }

    // The classification list is fetched once and cached; until it arrives callers wait in a pending list.
    val cachedOutput = AppUtils.subjectClassification
    // With a cached list the handler runs synchronously and the function returns, so no token
    // check or request happens.
    if (cachedOutput != null) {
        onClassificationReceived(cachedOutput)
        return
    }
    // The pending list is created lazily and shared by all callers. Every uncached caller,
    // including the one that starts the request, appends its handler.
    if (AppUtils.subjectClassificationCallbacks == null) {
        val callbacks = ArrayList<(GardaLorServicesSubjectClassificationOutput) -> Unit>()
        AppUtils.subjectClassificationCallbacks = callbacks
    }
    AppUtils.subjectClassificationCallbacks?.add(onClassificationReceived)
    if (AppUtils.isSubjectClassificationLoading && AppUtils.subjectClassification != null) {
        return
    }
    // The loading flag is set before the token check and the request, so it is already true while
    // the call is in flight.
    AppUtils.isSubjectClassificationLoading = true

    // This status object is shared with the token-refresh request and with AyanCallback, and
    // dispatchLoad is fired on it below.
    val status: AyanCallStatus<GardaLorServicesSubjectClassificationOutput> =
        AyanCallStatus(CallStatusConfigurer(null, null))
    val input = GardaLorServicesSubjectClassificationInput(serviceName)
    val defaultBaseUrl = ayanApi.defaultBaseUrl

    // An expired token is refreshed first; the request is sent again once the refresh completes.
    if (!ayanApi.checkTokenValidation(ayanApi.getUserToken?.invoke()) && ayanApi.refreshToken != null) {
        // The refresh runs only when the stored token is non-empty. With a null or empty token, or
        // no refreshToken function, the request below is sent with whatever token there is.
        // SubjectClassificationRequest carries the api, status, input and base URL so the call can
        // be repeated.
        if (!ayanApi.getUserToken?.invoke().isNullOrEmpty()) {
            ayanApi.refreshToken?.invoke(
                ayanApi.getUserToken?.invoke(),
                SubjectClassificationRequest(ayanApi, status, input, defaultBaseUrl)
            )
            return
        }
    }

    // When a feed is configured, its dePent result must equal ayanApi.sign, or an Exception is
    // thrown before any request is built. In that case the handler stays queued and the loading
    // flag stays set. Without a feed the check is skipped.
    val feed = ayanApi.feed
    val decodedFeed = if (feed != null) feed.toList().dePent(null) else null
    if (decodedFeed != ayanApi.sign && ayanApi.feed != null) {
        throw Exception("No configuration found.")
    }

    // Language defaults to Persian. An Accept-Language header of exactly "en" or "ar" selects
    // English or Arabic, and any other value, such as "en-US", stays Persian.
    val language = ObjectRef<Language>()
    language.element = Language.PERSIAN
    if (ayanApi.headers.containsKey("Accept-Language")) {
        language.element = when (ayanApi.headers["Accept-Language"]) {
            "en" -> Language.ENGLISH
            "ar" -> Language.ARABIC
            else -> Language.PERSIAN
        }
    }

    // The api-wide common status, when present, is attached to this call's status object.
    if (ayanApi.commonCallStatus != null) {
        status.ayanCommonCallingStatus = ayanApi.commonCallStatus
    }

    // Identity is only created when a token provider exists, and the token it returns may still be
    // null.
    var identity: Identity? = null
    if (ayanApi.getUserToken != null) {
        identity = Identity(ayanApi.getUserToken?.invoke())
    }

    var parameters: Any = input
    // With stringParameters on, the input is sent as a JSON string wrapped with the endpoint name.
    // Otherwise the input object itself is the request parameters.
    if (ayanApi.stringParameters) {
        parameters = EscapedParameters(Gson().toJson(input), "GardaLorServicesSubjectClassification")
    }

    val request = AyanRequest(identity, parameters)
    // forceEndPoint, when set, replaces the endpoint name. For example, defaultBaseUrl "B/" with
    // no override yields "B/GardaLorServicesSubjectClassification". The base URL is the one read
    // before the token check.
    val url = defaultBaseUrl + (ayanApi.forceEndPoint ?: "GardaLorServicesSubjectClassification")
    // dispatchLoad fires on the status as soon as the package exists, before logging and before
    // the request is enqueued.
    val wrappedPackage = WrappedPackage<Any, Any>(url, request).also { status.dispatchLoad() }
    try {
        // Requests are logged only at LogLevel.LOG_ALL. If pretty formatting throws, the raw JSON
        // is logged instead, and the outer catch keeps any logging failure from stopping the call.
        if (ayanApi.logLevel == LogLevel.LOG_ALL) {
            try {
                Log.d(
                    "AyanReq",
                    "GardaLorServicesSubjectClassification:\n" + Gson().toJson(request).toPrettyFormat()
                )
            } catch (e: Exception) {
                Log.d("AyanReq", "GardaLorServicesSubjectClassification:\n" + Gson().toJson(request))
            }
        }
    } catch (e: Exception) {
    }

    // The client returned by aaa is built from the api's base URL, timeout, host name, log items
    // and feed, and sends the request with the api's headers. The reply is handled asynchronously
    // by AyanCallback, which receives the wrapped package, language, status and output class.
    ayanApi.aaa(ayanApi.defaultBaseUrl, ayanApi.timeout, ayanApi.hostName, ayanApi.logItems, ayanApi.feed)
        .callApi(url, request, ayanApi.headers)
        .enqueue(
            AyanCallback<GardaLorServicesSubjectClassificationOutput>(
                wrappedPackage, language, status, ayanApi, "GardaLorServicesSubjectClassification",
                GardaLorServicesSubjectClassificationOutput::class.java
            )
        )
}
