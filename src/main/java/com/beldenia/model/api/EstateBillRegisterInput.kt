/*
 * Carries bill type, estate, inquiry value and title for registering one bill.
 */
package com.beldenia.model.api

data class EstateBillRegisterInput(
    val BillTypeID: Long,
    val EstateID: Long,
    val InquiryValue: String,
    val Title: String
)
