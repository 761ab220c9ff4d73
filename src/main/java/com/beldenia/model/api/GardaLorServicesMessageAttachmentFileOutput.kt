/*
 * Pairs a Base64Format string with a StepName string, and neither property accepts null.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentFileOutput(
    val Base64Format: String,
    val StepName: String
)
