package com.beldenia.model

import com.beldenia.R
import com.beldenia.ui.activity.MainActivity
import app.ui.sheet.CategorySheet
import unnamed.ViewUtils

fun String.getCategoryIcon(): Int {
    return when (this) {
        "بهشت زهرا" -> R.drawable.ic_cemetry_services
        "معاینه فنی خودرو" -> R.drawable.ic_technical_inspection
        "قبوض خدماتی" -> R.drawable.ic_pages
        "خدمات آنلاین" -> R.drawable.ic_online_services
        "املاک من" -> R.drawable.ic_my_house
        "137 پلاس" -> R.drawable.ic_plus_icon
        "باربرگ" -> R.drawable.ic_barbarg
        "شهر آماده" -> R.drawable.ic_prepared_city
        "خدمات تلفن همراه" -> R.drawable.ic_phone_services
        "مترو" -> R.drawable.ic_metro
        "میوه و تره\u200cبار" -> R.drawable.ic_mayadin
        "میزخدمت شهرداری" -> R.drawable.ic_serving_table
        "پارک حاشیه\u200cای" -> R.drawable.ic_side_park
        "لیست خودرو\u200cها" -> R.drawable.ic_car
        "طرح ترافیک" -> R.drawable.ic_traffic_plan
        "بلیت درون\u200cشهری" -> R.drawable.ic_metro_new
        "حوادث آتش\u200cنشانی" -> R.drawable.ic_firestation
        "تاکسی" -> R.drawable.ic_taxi
        "خلافی" -> R.drawable.ic_traffic_fines
        "نقشه تهران" -> R.drawable.ic_map
        "عوارض خودرو" -> R.drawable.ic_toll
        else -> R.drawable.shahrdari_logo
    }
}


fun String.performActionOnClick(mainActivity: MainActivity) {
    when (this) {
        "مترو" -> {
            // The literal has no spaces or hyphens, so both replace calls leave it unchanged and
            // the event name is "metro". The same holds for every eventName below, for example
            // "tehran_map" and "plus_137".
            val eventName = "metro".replace(" ", "_").replace("-", "_")
            // When firebaseAnalytics is null, the ?. call skips logging and the sheet below is
            // still shown. The event is logged before show() and carries no parameters.
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            // Across these branches, type is one of "my_city", "my_vehicle" or "my_estate". Items
            // are passed to CategorySheet in the order written.
            CategorySheet(
                context = mainActivity,
                title = "مترو",
                items = listOf("تخمین هزینه سفر (مترو)", "نقشه خطوط مترو"),
                type = "my_city").show()
        }

        "شهر آماده" -> {
            val eventName = "prepared_city".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "شهر آماده",
                items = listOf("حوادث و مراکز امداد", "تلفن\u200cهای اضطراری", "آدرس\u200cهای من (دریافت هشدار)"),
                type = "my_city").show()
        }

        "بهشت زهرا" -> {
            val eventName = "cemetry".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "بهشت زهرا",
                items = listOf("جستجوی متوفی"),
                type = "my_city").show()
        }

        "طرح ترافیک" -> {
            // This branch logs no analytics event and only shows the sheet.
            CategorySheet(
                context = mainActivity,
                title = "طرح ترافیک",
                items = listOf(
                    "رزرو طرح ترافیک",
                    "تسویه عوارض تردد در طرح ترافیک",
                    "سوابق تردد در طرح ترافیک",
                    "راهنمای رزرو مجوز روزانه طرح ترافیک",
                    "محاسبه عوارض محدوده\u200cهای ترافیکی"
                ),
                type = "my_vehicle").show()
        }

        "حوادث آتش\u200cنشانی" -> {
            val eventName = "firestation".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "حوادث آتش\u200cنشانی",
                items = listOf("آتش\u200cنشانی", "سوابق آتش\u200cنشانی"),
                type = "my_city").show()
        }

        "نقشه تهران" -> {
            val eventName = "tehran_map".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "نقشه تهران",
                items = listOf("نقشه تهران"),
                type = "my_city").show()
        }

        "لیست خودرو\u200cها" -> {
            val eventName = "my_car".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "لیست خودرو\u200cها",
                items = listOf("خودرو من"),
                type = "my_vehicle").show()
        }

        "املاک من" -> {
            val eventName = "my_estates".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "املاک من",
                items = listOf("املاک من"),
                type = "my_estate").show()
        }

        "میوه و تره\u200cبار" -> {
            val eventName = "fruit_market".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "میوه و تره\u200cبار",
                items = listOf(
                    "نرخ\u200cنامه میادین میوه و تره\u200cبار",
                    "میادین اطراف من"
                ),
                type = "my_city").show()
        }
        "خلافی" -> {
            // This branch shows the sheet without logging an event.
            CategorySheet(
                context = mainActivity,
                title = "خلافی",
                items = listOf("سوابق خلافی"),
                type = "my_vehicle").show()
        }

        "معاینه فنی خودرو" -> {
            val eventName = "technical_inspection".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "معاینه فنی خودرو",
                items = listOf("رزرو معاینه فنی", "سوابق رزرو معاینه فنی"),
                type = "my_vehicle").show()
        }

        "بلیت درون\u200cشهری" -> {
            val eventName = "city_ticket".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "بلیت درون\u200cشهری",
                items = listOf("بلیت تک\u200cسفره", "کارت\u200cبلیت"),
                type = "my_city").show()
        }

        "پارک حاشیه\u200cای" -> {
            // This branch shows the sheet without logging an event.
            CategorySheet(
                context = mainActivity,
                title = "پارک حاشیه\u200cای",
                items = listOf(
                    "تسویه عوارض پارک حاشیه\u200cای",
                    "سوابق پارک حاشیه\u200cای"
                ),
                type = "my_vehicle").show()
        }

        "خدمات آنلاین" -> {
            val eventName = "online_services".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "خدمات آنلاین",
                items = listOf("فروشگاه\u200cهای آنلاین"),
                type = "my_city").show()
        }

        "باربرگ" -> {
            val eventName = "barbarg".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "باربرگ",
                items = listOf("درخواست باربرگ", "سوابق باربرگ"),
                type = "my_vehicle").show()
        }

        "137 پلاس" -> {
            val eventName = "plus_137".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "137 پلاس",
                items = listOf(
                    "ثبت پیام خدمات و فوریت\u200cهای شهری",
                    "ثبت شکایت",
                    "ثبت انتقاد",
                    "ثبت پیشنهاد",
                    "ثبت تقدیر و تشکر"
                ),
                type = "my_city").show()
        }

        "میزخدمت شهرداری" -> {
            val eventName = "serving_table".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "میزخدمت شهرداری",
                items = listOf("ثبت درخواست حفاری", "نوبت\u200cدهی ملاقات مردمی"),
                type = "my_city").show()
        }

        "عوارض خودرو" -> {
            // This branch shows the sheet without logging an event.
            CategorySheet(
                context = mainActivity,
                title = "عوارض خودرو",
                items = listOf("عوارض خودرو"),
                type = "my_vehicle").show()
        }

        "تاکسی" -> {
            val eventName = "taxi".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "تاکسی",
                items = listOf("کرایه خطوط تاکسی"),
                type = "my_city").show()
        }

        "قبوض خدماتی" -> {
            // Uses type "my_estate", the same type as the "املاک من" branch, but logs its event
            // under "bills".
            val eventName = "bills".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                context = mainActivity,
                title = "قبوض خدماتی",
                items = listOf("قبوض خدماتی"),
                type = "my_estate").show()
        }
    }
}
