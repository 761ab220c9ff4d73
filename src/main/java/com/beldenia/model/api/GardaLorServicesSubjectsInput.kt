/*
 * Holds two Long identifiers and a Workspace string, with equality comparing all three fields.
 */
package com.beldenia.model.api

data class GardaLorServicesSubjectsInput(
    val ClassificationID: Long,
    val SubjectGroupID: Long,
    val Workspace: String,
)
