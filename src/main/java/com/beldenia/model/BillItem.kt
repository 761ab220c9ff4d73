/*
 * Maps a bill key string to a drawable resource id, both as a String extension and as a function
 * that takes a nullable argument.
 */
package com.beldenia.model

import com.beldenia.R

object BillItem {

    private const val WATER_BILL = "my-water"
    private const val ELECTRICITY_BILL = "my-tavanir"
    private const val MUNICIPALITY = "my-municipality"
    private const val FIXED_LINE_BILL = "my-tel"
    private const val MCI = "my-hamrahaval"
    private const val GAS_BILL = "my-gas"

    fun String.getBillIcon():Int{

        return when(this){
            WATER_BILL-> R.drawable.ic_water_bill
            GAS_BILL-> R.drawable.ic_gas_bill
            MUNICIPALITY->R.drawable.ic_nosazi
            FIXED_LINE_BILL->R.drawable.ic_fixed_line_bill
            MCI->R.drawable.ic_phone_services
            ELECTRICITY_BILL->R.drawable.ic_electricity_bill
            else->R.drawable.shahrdari_logo
        }
    }

    /** The same icon, for callers that pass the key as an argument (BillTypesDropDownAdapter). */
    @JvmName("billIconOf")
    fun getBillIcon(key: String?): Int = key.orEmpty().getBillIcon()
}
