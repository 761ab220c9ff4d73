/*
 * Holds a page of ParkoMeter items, their message details and the total count.
 */
package com.beldenia.model.api

data class DebtInquiryPlateForVehicleParkoMeterOutput(
    val Items: List<ParkoMeter>,
    val MessageDetail: List<ParkoMeterMessageDetail>,
    val TotalCount: Long
)
