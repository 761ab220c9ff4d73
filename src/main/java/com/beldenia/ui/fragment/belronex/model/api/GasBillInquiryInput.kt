/*
 * Carries the single participate code for a gas bill inquiry.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GasBillInquiryInput(
    val ParticipateCode: String
)
