/*
 * Holds three String properties and two Long identifiers, and data-class equality compares all
 * five.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageAttachmentsItem(
    val ContentType: String,
    val Extention: String,
    val FileID: Long,
    val FileName: String,
    val ID: Long
)
