/*
 * Carries a subject class ID together with a subject group ID, both required and non-null.
 */
package com.beldenia.model.api

data class UrbanManagementSubjectsInput(
    val SubjectClassID: Long,
    val SubjectGroupID: Long
)
