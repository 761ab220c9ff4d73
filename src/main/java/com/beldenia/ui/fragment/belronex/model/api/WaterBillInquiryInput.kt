/*
 * Wraps a single WaterBillID string as an immutable value with structural equality.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class WaterBillInquiryInput(
    val WaterBillID: String
)
