/*
 * Groups three non-null strings, MobileNumber, NationalID and PostalCode, compared by value.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class GetProfileInfoOutput(
    val MobileNumber: String,
    val NationalID: String,
    val PostalCode: String
)
