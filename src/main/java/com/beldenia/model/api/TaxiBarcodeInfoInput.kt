/*
 * Request body that pairs an InstituteID with a TerminalNumber, both sent as strings.
 */
package com.beldenia.model.api

data class TaxiBarcodeInfoInput(
    val InstituteID: String,
    val TerminalNumber: String
)
