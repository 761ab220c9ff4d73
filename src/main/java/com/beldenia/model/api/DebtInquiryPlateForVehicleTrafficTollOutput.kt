/*
 * Holds a page of TrafficTollItem entries, their message details and the total count.
 */
package com.beldenia.model.api

data class DebtInquiryPlateForVehicleTrafficTollOutput(
    val Items: List<TrafficTollItem>,
    val MessageDetail: List<TrafficTollMessageDetail>,
    val TotalCount: Long
)
