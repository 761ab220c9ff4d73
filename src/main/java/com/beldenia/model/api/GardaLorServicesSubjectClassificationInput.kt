/*
 * Single-field input holding the Workspace string, with equality and copy coming from the data
 * class.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectClassificationInput(
    val Workspace:String
)
