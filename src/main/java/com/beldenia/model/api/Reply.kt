/*
 * Holds one reply with its text, creation date string, ID, an operator flag and a nullable
 * attachment list.
 */
package com.beldenia.model.api

data class Reply(
    val Attachments: List<Attachment>?,
    val Comment: String,
    val CreateDate: String,
    val ID: Long,
    val IsOperator: Boolean
)
