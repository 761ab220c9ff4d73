/*
 * Identifies the single estate bill to remove by its Long ID.
 */
package com.beldenia.model.api

data class EstateBillRemoveInput(
    val EstateBillID: Long
)
