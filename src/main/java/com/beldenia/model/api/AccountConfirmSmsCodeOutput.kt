/*
 * Holds only a CreateDate, kept as a string rather than a date type.
 */
package com.beldenia.model.api

data class AccountConfirmSmsCodeOutput(
    val CreateDate: String
)
