/*
 * Carries three Long identifiers together, and data-class equality compares all three values.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentFileInput(
    val AttachmentFileID: Long,
    val AttachmentID: Long,
    val MessageCode: Long
)
