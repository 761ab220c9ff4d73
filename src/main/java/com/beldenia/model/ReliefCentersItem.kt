/*
 * Named icon resource entry with a mutable flag marking it selected.
 */
package com.beldenia.model

data class ReliefCentersItem(
    val name: String,
    val icon: Int,
    var Selected: Boolean,
)
