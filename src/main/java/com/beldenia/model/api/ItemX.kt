/*
 * Holds one record's ID, amount, three Boolean flags and four string fields as immutable values.
 */
package com.beldenia.model.api

data class ItemX(
    val AllowedReason: String,
    val Amount: Long,
    val FinCoef: Boolean,
    val FirstTime: String,
    val ID: Long,
    val IsDelay: Boolean,
    val IsDone: Boolean,
    val LastTime: String,
    val PassDate: String
)
