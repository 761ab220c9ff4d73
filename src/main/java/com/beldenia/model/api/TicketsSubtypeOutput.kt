/*
 * Id and name pair for one subtype entry.
 */
package com.beldenia.model.api

data class TicketsSubtypeOutput(
    val ID: Long,
    val Name: String
)
