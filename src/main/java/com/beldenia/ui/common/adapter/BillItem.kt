package com.beldenia.ui.common.adapter

import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

/**
 * One row of a bill result list: the bill or cycle shown ([data]), the saved inquiry it came from
 * and the inquiry type (e.g. "MCIMobileBillInquiry") it was asked with.
 */
class BillItem<T>(val data: T, val inquiry: InquiryHistory?, val inquiryType: String) {
    /** [data] under the name the cycle lists read. */
    val value: T get() = data
}
