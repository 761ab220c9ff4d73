/*
 * Carries the single fixed-line number for a bill inquiry request.
 */
package com.beldenia.ui.fragment.belronex.model.api

data class FixedLineBillInquiryInput(
    val FixedLineNumber: String,
)
