/*
 * Carries only the ID of the inquiry whose detail is asked for.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetEndUserInquiryDetailInput(
    val InquiryID: Long
)
