/*
 * Holds an amount, an ID, and credit, debit, frazzle and penalty totals for one toll search.
 */
package com.beldenia.model.api

data class CarTollSearchOutput(
    val Amount: Long,
    val ID: Long,
    val TotalCredit: Long,
    val TotalDebit: Long,
    val TotalFrazzle: Long,
    val TotalPenalty: Long
)
