/*
 * Pairs a subject class ID with its class name, and neither value may be null.
 */
package com.beldenia.model.api

data class UrbanManagementSubjectClassesOutput(
    val SubjectClassID: Long,
    val SubjectClassName: String
)
