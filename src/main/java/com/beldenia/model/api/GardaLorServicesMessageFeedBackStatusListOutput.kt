/*
 * Wraps a list of GardaLorMessageStatus values in a single property named List.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageFeedBackStatusListOutput(
    val List: List<GardaLorMessageStatus>
)
