/*
 * Single-field input carrying the Workspace string, which cannot be null by its declared type.
 */
package com.beldenia.model.api

data class GardaLorServicesPopularSubjectsInput(
    val Workspace:String
)
