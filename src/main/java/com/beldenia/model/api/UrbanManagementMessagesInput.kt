/*
 * Holds a from-date and to-date as strings, plus an optional subject group ID and subject ID.
 */
package com.beldenia.model.api

data class UrbanManagementMessagesInput(
    val FromDate: String,
    val SubjectGroupID: Long?,
    val SubjectID: Long?,
    val ToDate: String
)
