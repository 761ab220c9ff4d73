/*
 * Groups three non-null String properties with a Long MessageCode in one read-only value.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentUploadInput(
    val File: String,
    val FileDescription: String,
    val FileExtention: String,
    val MessageCode: Long
)
