/*
 * Carries the single electricity bill ID for an inquiry request.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class ElectricityBillInquiryInput(
    val ElectricityBillID: String,
)
