/*
 * Carries one Long count; the data class itself applies no bounds or validation.
 */
package com.beldenia.model.api

data class TicketCardsBulkBuyInput(
    val Count: Long
)
