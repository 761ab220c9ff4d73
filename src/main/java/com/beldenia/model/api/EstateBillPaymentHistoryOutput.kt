/*
 * Holds payment history as a list of EstateBillPaymentHistoryItem values, in the given order.
 */
package com.beldenia.model.api

data class EstateBillPaymentHistoryOutput(
    val Items: List<EstateBillPaymentHistoryItem>
)
