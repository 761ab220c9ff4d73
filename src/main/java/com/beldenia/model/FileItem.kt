/*
 * Groups a type label, base64 text and a file extension, all non-null Strings.
 */
package com.beldenia.model

data class FileItem(
    val type: String,
    val base64: String,
    val fileExtension: String
)
