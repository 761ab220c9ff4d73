/*
 * Immutable record of a plate with amount, first and last times, pass date and done flag.
 */
package com.beldenia.model.api

data class ParkoMeterItem(
    val Amount: Long,
    val FirstTime: String,
    val ID: Long,
    val IsDone: Boolean,
    val LastTime: String,
    val PassDate: String,
    val Plate: String
)
