/*
 * Id and name pair, same shape as the subtype output.
 */
package com.beldenia.model.api

data class TicketsTypeOutput(
    val ID: Long,
    val Name: String
)
