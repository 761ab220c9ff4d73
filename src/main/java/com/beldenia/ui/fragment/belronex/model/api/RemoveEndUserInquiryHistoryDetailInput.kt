/*
 * Wraps one Long inquiry ID; as a data class it gets value equality and copy.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class RemoveEndUserInquiryHistoryDetailInput(
    val InquiryID: Long
)
