/*
 * Wraps one required MobileNumber string, compared by value as a data class.
 */
package com.beldenia.model.api

data class ValidationMobileInput(
    val MobileNumber: String
)
