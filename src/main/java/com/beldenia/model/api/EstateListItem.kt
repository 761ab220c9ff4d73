/*
 * One estate list entry; Selected is a var with no default, unlike EstateLandInfoItem.
 */
package com.beldenia.model.api

data class EstateListItem(
    val Address: String,
    val Area: Double,
    val DateTimeRegistration: DateTimeRegistration,
    val EstateID: Long,
    val Floor: Long,
    val LandID: String,
    val PostalCode: Long,
    val Title :String?,
    var Selected: Boolean
)
