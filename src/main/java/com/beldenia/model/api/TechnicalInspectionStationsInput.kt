/*
 * Carries a StartDate and EndDate pair, both held as plain Strings.
 */
package com.beldenia.model.api

data class TechnicalInspectionStationsInput(
    val EndDate: String,
    val StartDate: String
)
