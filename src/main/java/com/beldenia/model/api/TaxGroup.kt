/*
 * Tax group entry made of a string ID and a display name.
 */
package com.beldenia.model.api

data class TaxGroup(
    val ID: String,
    val ShowName: String,
    var Selected: Boolean = false
)
