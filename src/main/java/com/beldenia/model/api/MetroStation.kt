/*
 * Describes a metro station by its code, name, line and Coordinates.
 */
package com.beldenia.model.api

data class MetroStation(
    val Code: String,
    val Coordinates: Coordinates,
    val Line: String,
    val Name: String
)
