/*
 * Pairs an ImageBase64 string with an IsConfirm flag; nothing here decodes it.
 */
package com.beldenia.model.api

data class VehicleOwnershipCertificateImageGetOutput(
    val ImageBase64: String,
    val IsConfirm: Boolean
)
