package com.beldenia.model.api

/**
 * As a data class, equality compares ID and Name together, not ID alone.
 */
data class GardaLorAreaItem(
    val ID: Long,
    val Name: String
) {
    /** [Name] and [ID] under the names the manual-address form reads. */
    val AreaName: String get() = Name
    val Id: Long get() = ID
}
