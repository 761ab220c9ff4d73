package com.beldenia.model

// A single attached file, Base64-encoded.
data class PlusMessagesAttachment(
    val Base64Format: String,
    val Name: String,
    val StepName: String? = null
)
