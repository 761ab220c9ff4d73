/*
 * Wraps GardaLorServicesMessagesItem values in one List property, compared and copied as a data
 * class.
 */
package com.beldenia.model.api

data class GardaLorServicesMessagesOutput(
    val List:List<GardaLorServicesMessagesItem>
)
