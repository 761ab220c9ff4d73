/*
 * Holds a list of detail items with a VIN; only Items can be reassigned after construction.
 */
package com.beldenia.model.api

import java.util.ArrayList

data class CarAnnualTollDetailInquiryOutput(
    var Items: ArrayList<AnnualTollDetailItem>,
    val VIN: String
)
