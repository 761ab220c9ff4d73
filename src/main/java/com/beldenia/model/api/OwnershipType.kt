/*
 * Mutable record of a name, an integer code and a selected flag.
 */
package com.beldenia.model.api

data class OwnershipType(
    var name: String,
    var code: Int,
    var selected: Boolean
)
