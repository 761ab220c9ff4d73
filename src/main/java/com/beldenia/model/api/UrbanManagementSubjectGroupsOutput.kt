/*
 * Pairs a subject group ID and its name with a zone ID, all three non-null.
 */
package com.beldenia.model.api

data class UrbanManagementSubjectGroupsOutput(
    val SubjectGroupID: Long,
    val SubjectGroupName: String,
    val ZoneID: Long
)
