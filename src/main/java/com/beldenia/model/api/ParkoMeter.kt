/*
 * Holds an amount, bill number, date string, ID, done flag and a plate stored as a Long.
 */
package com.beldenia.model.api

data class ParkoMeter(
    val Amount: Long,
    val BillNo: String,
    val Date: String,
    val ID: Long,
    val IsDone: Boolean,
    val Plate: Long
)
