/*
 * Groups an inquiry's fines with its plate number, payment totals and inquiry history record.
 */
package com.beldenia.ui.fragment.belronex.model.api

import androidx.annotation.Keep
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

@Keep
data class TrafficFinesInquiryOutput(
    val Details: List<TrafficFineDetail>,
    val Inquiry: InquiryHistory,
    val PlateNumber: String,
    val TotalAmount: Long,
    val TotalValidForPaymentCount: Long
)
