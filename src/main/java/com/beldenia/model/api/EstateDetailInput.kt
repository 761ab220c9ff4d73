/*
 * Names one estate by its Long ID; same shape as EstateBillsInput.
 */
package com.beldenia.model.api

data class EstateDetailInput(
    val EstateID: Long
)
