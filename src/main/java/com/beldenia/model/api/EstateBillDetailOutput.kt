/*
 * Wraps a non-null list of EstateBillDetailItem entries, which may be empty.
 */
package com.beldenia.model.api

data class EstateBillDetailOutput(
    val Items: List<EstateBillDetailItem>
)
