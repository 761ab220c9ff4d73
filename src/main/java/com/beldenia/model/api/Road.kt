/*
 * Holds a road's name, type and width, all as strings, so width has no numeric check.
 */
package com.beldenia.model.api

data class Road(
    val Roadname: String,
    val Roadtype: String,
    val Width: String
)
