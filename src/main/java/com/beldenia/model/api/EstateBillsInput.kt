/*
 * Names one estate by its Long ID when asking for its bills.
 */
package com.beldenia.model.api

data class EstateBillsInput(
    val EstateID: Long
)
