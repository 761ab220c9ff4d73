/*
 * Two Boolean status flags alongside a list of description strings.
 */
package com.beldenia.model.api

data class TicketCardsChargeOutput(
    val Descriptions: List<String>,
    val SmsSended: Boolean,
    val Succeeded: Boolean
)
