/*
 * Maps category title strings to icon resources and to tap actions. CategoryItem holds the titles
 * as constants, while getCategoryIcon and performActionOnClick each match the same strings as
 * literals in a when, so the three must be kept in step by hand. A tap on a matched title may log
 * an analytics event through ViewUtils.firebaseAnalytics and then builds and shows a CategorySheet
 * with that title, a fixed list of option strings and a group string. Unmatched titles get the
 * shahrdari_logo icon and no action.
 */
package com.beldenia.model

import com.beldenia.R
import com.beldenia.ui.activity.MainActivity
import app.ui.sheet.CategorySheet
import unnamed.ViewUtils
object CategoryItem {
     const val MY_ESTATE = "املاک من"
     const val MY_VEHICLE = "لیست خودرو\u200cها"
     const val TECHNICAL_INSPECTION = "معاینه فنی خودرو"
     const val TRAFFIC_FINES = "خلافی"
     const val PLUS_137 = "137 پلاس"
     const val ONLINE_SERVICES = "خدمات آنلاین"
     const val TOLL = "عوارض خودرو"
     const val TAXI = "تاکسی"
     /**
      * PHONE_SERVICES has an icon in getCategoryIcon but no branch in performActionOnClick, so
      * tapping it does nothing.
      */
     const val PHONE_SERVICES = "خدمات تلفن همراه"
     const val TRAFFIC_PLAN = "طرح ترافیک"
     const val BIllS = "قبوض خدماتی"
     const val METRO_TICKET = "بلیت درون\u200cشهری"
     const val FIRE_STATION = "حوادث آتش\u200cنشانی"
     const val CEMETRY = "بهشت زهرا"
     const val BARBARG = "باربرگ"
     const val SERVING_TABLE = "میزخدمت شهرداری"
     const val FRUIT_MARKET = "میوه و تره\u200cبار"
     const val METRO = "مترو"
     const val SIDE_PARK = "پارک حاشیه\u200cای"
     const val TEHRAN_MAP = "نقشه تهران"
     const val PREPARED_CITY = "شهر آماده"

}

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


/**
 * Runs the action for a tapped category title. In 16 of the 20 branches it first logs an analytics
 * event, and each matched branch then constructs a new CategorySheet and shows it at once on
 * mainActivity. The when has no else, so an unknown title, PHONE_SERVICES included, is ignored.
 */
fun String.performActionOnClick(mainActivity: MainActivity) {
    when (this) {
        "مترو" -> {
            // The replace calls turn spaces and hyphens into underscores, but "metro" has neither,
            // so the logged name is exactly "metro". The same holds for every literal event name
            // below.
            val eventName = "metro".replace(" ", "_").replace("-", "_")
            // The safe call skips logging when ViewUtils.firebaseAnalytics is null, and the sheet
            // is still shown. No event parameters are sent.
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            // The arguments are the activity, the sheet title (the same string as the matched
            // key), the option strings for this category, and a group string, here "my_city".
            CategorySheet(
                mainActivity,
                "مترو",
                listOf("تخمین هزینه سفر (مترو)", "نقشه خطوط مترو"),
                "my_city").show()
        }

        "شهر آماده" -> {
            // Event names are written per branch and are not derived from the constant names; for
            // example, MY_VEHICLE logs "my_car". Renaming a constant therefore leaves the logged
            // name unchanged.
            val eventName = "prepared_city".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "شهر آماده",
                listOf("حوادث و مراکز امداد", "تلفن\u200cهای اضطراری", "آدرس\u200cهای من (دریافت هشدار)"),
                "my_city").show()
        }

        "بهشت زهرا" -> {
            // Each logging branch sends its event before constructing the sheet, so an exception
            // thrown while the sheet is built still leaves the event recorded.
            val eventName = "cemetry".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "بهشت زهرا",
                listOf("جستجوی متوفی"),
                "my_city").show()
        }

        "طرح ترافیک" -> {
            // Unlike most branches, this one logs no analytics event. The sheet gets five option
            // strings under the "my_vehicle" group.
            CategorySheet(
                mainActivity,
                "طرح ترافیک",
                listOf(
                    "رزرو طرح ترافیک",
                    "تسویه عوارض تردد در طرح ترافیک",
                    "سوابق تردد در طرح ترافیک",
                    "راهنمای رزرو مجوز روزانه طرح ترافیک",
                    "محاسبه عوارض محدوده\u200cهای ترافیکی"
                ),
                "my_vehicle").show()
        }

        "حوادث آتش\u200cنشانی" -> {
            val eventName = "firestation".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "حوادث آتش\u200cنشانی",
                listOf("آتش\u200cنشانی", "سوابق آتش\u200cنشانی"),
                "my_city").show()
        }

        "نقشه تهران" -> {
            val eventName = "tehran_map".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "نقشه تهران",
                listOf("نقشه تهران"),
                "my_city").show()
        }

        "لیست خودرو\u200cها" -> {
            val eventName = "my_car".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "لیست خودرو\u200cها",
                listOf("خودرو من"),
                "my_vehicle").show()
        }

        "املاک من" -> {
            // This uses the "my_estate" group, which only this branch and the bills branch pass.
            val eventName = "my_estates".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "املاک من",
                listOf("املاک من"),
                "my_estate").show()
        }

        "میوه و تره\u200cبار" -> {
            val eventName = "fruit_market".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "میوه و تره\u200cبار",
                listOf(
                    "نرخ\u200cنامه میادین میوه و تره\u200cبار",
                    "میادین اطراف من"
                ),
                "my_city").show()
        }
        "خلافی" -> {
            // Like the TRAFFIC_PLAN, SIDE_PARK and TOLL branches, this one shows its sheet without
            // logging an event.
            CategorySheet(
                mainActivity,
                "خلافی",
                listOf("سوابق خلافی"),
                "my_vehicle").show()
        }

        "معاینه فنی خودرو" -> {
            val eventName = "technical_inspection".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "معاینه فنی خودرو",
                listOf("رزرو معاینه فنی", "سوابق رزرو معاینه فنی"),
                "my_vehicle").show()
        }

        "بلیت درون\u200cشهری" -> {
            // This logs "city_ticket", and its icon in getCategoryIcon is ic_metro_new, not the
            // ic_metro used by METRO.
            val eventName = "city_ticket".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "بلیت درون\u200cشهری",
                listOf("بلیت تک\u200cسفره", "کارت\u200cبلیت"),
                "my_city").show()
        }

        "پارک حاشیه\u200cای" -> {
            // The sheet is shown without an analytics event, with two option strings under
            // "my_vehicle".
            CategorySheet(
                mainActivity,
                "پارک حاشیه\u200cای",
                listOf(
                    "تسویه عوارض پارک حاشیه\u200cای",
                    "سوابق پارک حاشیه\u200cای"
                ),
                "my_vehicle").show()
        }

        "خدمات آنلاین" -> {
            val eventName = "online_services".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "خدمات آنلاین",
                listOf("فروشگاه\u200cهای آنلاین"),
                "my_city").show()
        }

        "باربرگ" -> {
            val eventName = "barbarg".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "باربرگ",
                listOf("درخواست باربرگ", "سوابق باربرگ"),
                "my_vehicle").show()
        }

        "137 پلاس" -> {
            val eventName = "plus_137".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            // There are five option strings, as many as in the traffic-plan branch, all under
            // "my_city".
            CategorySheet(
                mainActivity,
                "137 پلاس",
                listOf(
                    "ثبت پیام خدمات و فوریت\u200cهای شهری",
                    "ثبت شکایت",
                    "ثبت انتقاد",
                    "ثبت پیشنهاد",
                    "ثبت تقدیر و تشکر"
                ),
                "my_city").show()
        }

        "میزخدمت شهرداری" -> {
            val eventName = "serving_table".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "میزخدمت شهرداری",
                listOf("ثبت درخواست حفاری", "نوبت\u200cدهی ملاقات مردمی"),
                "my_city").show()
        }

        "عوارض خودرو" -> {
            // This is the last of the four branches that skip analytics, and its title and single
            // option string are identical.
            CategorySheet(
                mainActivity,
                "عوارض خودرو",
                listOf("عوارض خودرو"),
                "my_vehicle").show()
        }

        "تاکسی" -> {
            val eventName = "taxi".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "تاکسی",
                listOf("کرایه خطوط تاکسی"),
                "my_city").show()
        }

        "قبوض خدماتی" -> {
            // This logs "bills" and groups under "my_estate" rather than "my_city", the same as
            // the MY_ESTATE branch above.
            val eventName = "bills".replace(" ", "_").replace("-", "_")
            ViewUtils.firebaseAnalytics?.logEvent(eventName, null)
            CategorySheet(
                mainActivity,
                "قبوض خدماتی",
                listOf("قبوض خدماتی"),
                "my_estate").show()
        }
    }
}
