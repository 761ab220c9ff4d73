/*
 * Input pairing a ClassificationID with a Workspace string, both required and non-nullable.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectGroupsInput(
    val ClassificationID: Long,
    val Workspace: String
)
