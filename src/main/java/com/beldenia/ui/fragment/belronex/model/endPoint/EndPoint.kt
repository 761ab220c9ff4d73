/*
 * Collects endpoint names as compile-time string constants, each value identical to its constant's
 * name. Callers use these instead of literals, so a misspelled name fails to compile rather than
 * producing a wrong string.
 */
package com.beldenia.ui.fragment.belronex.model.endPoint

object EndPoint {
    const val GetEndUserPaymentHistory = "GetEndUserPaymentHistory"
    const val GetEndUserPaymentHistoryDetail = "GetEndUserPaymentHistoryDetail"
    const val GetEndUserInquiryDetail = "GetEndUserInquiryDetail"
    const val ReportNewPayment = "ReportNewPayment"

    const val EditEndUserInquiryHistoryDetail = "EditEndUserInquiryHistoryDetail"
    const val RemoveEndUserInquiryHistoryDetail = "RemoveEndUserInquiryHistoryDetail"
    const val GetEndUserInquiryHistoryDetail = "GetEndUserInquiryHistoryDetail"
    const val TrafficFinesInquiry = "TrafficFinesInquiry"
}
