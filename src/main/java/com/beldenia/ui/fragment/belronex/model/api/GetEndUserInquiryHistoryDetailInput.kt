/*
 * Wraps one inquiry type string as input for inquiry history detail.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetEndUserInquiryHistoryDetailInput(
    val InquiryType: String
)
