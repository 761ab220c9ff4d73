package com.beldenia.model.api

/**
 * Equality covers both fields, so two regions sharing an ID but differing names are unequal.
 */
data class GardaLorRegionsItem(
    val ID: Long,
    val Name: String
) {
    /** The region this one lies in (the service sends it with each region), or null. */
    val ParentID: Long? = null

    /** [Name] and [ID] under the names the manual-address form reads. */
    val RegionName: String get() = Name
    val Id: Long get() = ID
}
