/*
 * Immutable debt record: nine non-null properties, with FirstTime, LastTime and PassDate held as
 * strings.
 */
package com.beldenia.model.api

data class DebtItem(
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
