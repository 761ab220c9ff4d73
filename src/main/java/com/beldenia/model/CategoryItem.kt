package com.beldenia.model

/**
 * Compile-time constants, usable as when branches; matching needs the exact text.
 */
object CategoryItem {
     const val MY_ESTATE = "املاک من"
     const val MY_VEHICLE = "لیست خودرو\u200cها"
     const val TECHNICAL_INSPECTION = "معاینه فنی خودرو"
     const val TRAFFIC_FINES = "خلافی"
     const val PLUS_137 = "137 پلاس"
     const val ONLINE_SERVICES = "خدمات آنلاین"
     const val TOLL = "عوارض خودرو"
     const val TAXI = "تاکسی"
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
