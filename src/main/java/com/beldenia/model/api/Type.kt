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
) {
    // The names the bill-type list reads (ShowName and Icon are the wire names).
    val showName: String @JvmName("showNameValue") get() = ShowName
    val icon: String @JvmName("iconValue") get() = Icon
}
