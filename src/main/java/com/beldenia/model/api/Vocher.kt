/*
 * Holds one record's amount, bill ID, DateTime, ID, plate string and user fields.
 */
package com.beldenia.model.api

data class Vocher(
    val Amount: Long,
    val BillID: Long,
    val DateTime: DateTime,
    val ID: Long,
    val PlateNumber: String,
    val RequestedBy: String,
    val Username: String,
    val UsageName: String
)
