package com.beldenia.model.api

/**
 * Icon and all display texts are plain Strings keyed by a numeric ID.
 */
data class Type(
    val ID: Long,
    val Icon: String,
    val InquiryDescription: String,
    val InquiryPlaceHolder: String,
    val ShowName: String
)
