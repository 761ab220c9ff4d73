/*
 * Holds InquiryHistory entries plus a total count that is a separate field from the list.
 */
package com.beldenia.ui.fragment.belronex.model.api

import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

data class GetEndUserInquiryHistoryDetailOutput(
    val InquiryHistory: List<InquiryHistory>,
    val TotalInquiryHistoryCount: Long
)
