/*
 * Immutable record of four Long fields, the IsPrimary flag and a string Value.
 */
package com.beldenia.model.api

data class AccountPersonMobilesOutput(
    val ApplicantID: Long,
    val ID: Long,
    val IsPrimary: Boolean,
    val NationalCode: Long,
    val NotifyType: Long,
    val Value: String
)
