/*
 * Pairs a mutable count with a nullable list of SearchPlaceItem values.
 */
package com.beldenia.model

data class BelrotroSearchItem(
    var count: Int,
    val items: List<SearchPlaceItem>?
)
