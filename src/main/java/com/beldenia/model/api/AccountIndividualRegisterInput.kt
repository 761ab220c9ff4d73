/*
 * Groups the five non-null strings used to register an individual account.
 */
package com.beldenia.model.api

data class AccountIndividualRegisterInput(
    val BirthDate: String,
    val CellPhone: String,
    val NationalCode: String,
    val Password: String,
    val UserName: String
)
