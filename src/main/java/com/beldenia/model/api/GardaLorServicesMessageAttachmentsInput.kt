/*
 * Pairs a Long MessageCode with a Workspace string, and both must be given at construction.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentsInput(
    val MessageCode: Long,
    val Workspace: String
)
