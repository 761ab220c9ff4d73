/*
 * Immutable value pairing a Description string with a Register flag, compared by content.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class ReportEndUserCommentOutput(
    val Description: String,
    val Register: Boolean
)
