/*
 * Pairs a name with attachment content that is carried as a string in Base64Format.
 */
package com.beldenia.model.api

data class Attachment(
    val Base64Format: String,
    val Name: String
)
