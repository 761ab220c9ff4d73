/*
 * Groups a Title with its ordered list of Session entries.
 */
package com.beldenia.model.api

data class WorkingDay(
    val Sessions: List<Session>,
    val Title: String
)
