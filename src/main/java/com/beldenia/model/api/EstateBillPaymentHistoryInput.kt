/*
 * Immutable single-field input carrying one non-null Long EstateBillID.
 */
package com.beldenia.model.api

data class EstateBillPaymentHistoryInput(
    val EstateBillID: Long
)
