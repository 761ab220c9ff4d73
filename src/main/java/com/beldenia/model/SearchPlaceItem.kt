/*
 * Search result place with title, address, neighbourhood, region, type, category and location.
 */
package com.beldenia.model

data class SearchPlaceItem(
    val title: String,
    val address: String,
    val neighbourhood: String,
    val region: String,
    val type: String,
    val category: String,
    val location: Location,
)
