/*
 * Holds one reply: its comment text, ID, a creation date kept as a string, and an IsOperator flag.
 */
package com.beldenia.model.api

data class TicketsReplyOutput(
    val Comment: String,
    val CreateDate: String,
    val ID: Long,
    val IsOperator: Boolean,
)
