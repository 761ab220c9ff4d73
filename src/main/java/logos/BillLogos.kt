package logos

import com.beldenia.R

/** The logo of each belronex inquiry code (the code a bill screen's history and calls use). */
object BillLogos {
    @JvmStatic
    fun forCode(code: String): Int? = when (code) {
        "TrafficFinesInquiry" -> R.drawable.ic_car_traffic_fines
        "ElectricityBillInquiry" -> R.drawable.ic_electricity_bill
        "WaterBillInquiry" -> R.drawable.ic_water_bill
        "GasBillInquiry" -> R.drawable.ic_gas_bill
        "FixedLineBillInquiry" -> R.drawable.ic_fixed_line_bill
        "MCIMobileBillInquiry" -> R.drawable.ic_phone_services
        else -> null
    }
}
