/*
 * Pairs a Long Count with a Long TypeID, and both must be given.
 */
package com.beldenia.model.api

data class PublicTransportTicketBuyInput(
    val Count: Long,
    val TypeID: Long,
)
