/*
 * Holds a single Long TypeID value, and equality compares that value.
 */
package com.beldenia.model.api

data class PublicTransportTicketSalesStatusInput(
    val TypeID: Long,
)
