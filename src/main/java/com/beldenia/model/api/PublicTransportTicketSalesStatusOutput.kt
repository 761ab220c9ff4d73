/*
 * Groups a DateTimeExpiration value, a Long Price, a Long TypeID and a TypeShowName string.
 */
package com.beldenia.model.api

data class PublicTransportTicketSalesStatusOutput(
    val DateTimeExpiration: DateTimeExpiration,
    val Price: Long,
    val TypeID: Long,
    val TypeShowName: String,
)
