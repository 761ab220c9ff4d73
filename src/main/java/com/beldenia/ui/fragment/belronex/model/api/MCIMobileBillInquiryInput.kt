/*
 * Wraps a single mobile number string as inquiry input.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class MCIMobileBillInquiryInput(
    val MobileNumber: String
)
