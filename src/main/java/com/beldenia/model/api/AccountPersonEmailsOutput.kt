/*
 * One email entry with numeric IDs, a primary flag, a numeric notify type and a string value.
 */
package com.beldenia.model.api

data class AccountPersonEmailsOutput(
    val ApplicantID: Long,
    val ID: Long,
    val IsPrimary: Boolean,
    val NationalCode: Long,
    val NotifyType: Long,
    val Value: String
)
