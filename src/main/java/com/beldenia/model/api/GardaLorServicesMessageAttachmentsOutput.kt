/*
 * Wraps a list of GardaLorServicesMessageAttachmentsItem entries in a single property named List.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentsOutput(
    val List: List<GardaLorServicesMessageAttachmentsItem>
)
