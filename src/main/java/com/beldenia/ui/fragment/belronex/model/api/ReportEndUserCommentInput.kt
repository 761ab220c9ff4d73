/*
 * Pairs a Description text with a Long Score; nothing here checks the Score's range.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class ReportEndUserCommentInput(
    val Description: String,
    val Score: Long
)
