/*
 * Request carrying national code and birth date; disability type may be omitted and defaults to
 * null.
 */
package com.beldenia.model.api

data class StateWelfarePeopleDisabilityCheckInput(
    val DateOfBirth: String,
    val DisabilityType: String? = null,
    val NationalCode: String
)
