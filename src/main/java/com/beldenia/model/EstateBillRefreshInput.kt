/*
 * Wraps a single Long named EstateBillID, whose capitalised property name stands as written.
 */
package com.beldenia.model

data class EstateBillRefreshInput(
    val EstateBillID: Long
)
