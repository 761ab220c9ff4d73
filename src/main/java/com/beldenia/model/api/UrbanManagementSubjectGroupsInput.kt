/*
 * Wraps a single subject class ID, which must be non-null.
 */
package com.beldenia.model.api

data class UrbanManagementSubjectGroupsInput(
    val SubjectClassID: Long
)
