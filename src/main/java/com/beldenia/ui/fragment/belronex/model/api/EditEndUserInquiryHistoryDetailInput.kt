/*
 * Carries an inquiry's ID with its new description, electronic flag and favorite flag.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class EditEndUserInquiryHistoryDetailInput(
    val InquiryDescription: String,
    val InquiryElectronic: Boolean,
    val InquiryFavorite: Boolean,
    val InquiryID: Long
)
