/*
 * Pairs the ImageBase64 text with the IsConfirm flag; both are non-null and compared in equality.
 */
package com.beldenia.model.api

data class VehicleCardImageGetOutput(
    val ImageBase64: String,
    val IsConfirm: Boolean
)
