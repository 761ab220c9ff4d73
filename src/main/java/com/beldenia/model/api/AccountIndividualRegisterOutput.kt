/*
 * Registration result: applicant ID, cell phone, first name and last name, all non-null strings.
 */
package com.beldenia.model.api

data class AccountIndividualRegisterOutput(
    val ApplicantID: String,
    val CellPhone: String,
    val FirstName: String,
    val LastName: String
)
