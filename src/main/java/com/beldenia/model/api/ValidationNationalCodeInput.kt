/*
 * Wraps one required NationalCode string, compared by value as a data class.
 */
package com.beldenia.model.api

data class ValidationNationalCodeInput(
    val NationalCode: String
)
