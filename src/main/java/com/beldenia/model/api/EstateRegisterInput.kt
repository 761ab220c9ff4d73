/*
 * Estate registration data; only the owner's birth date and national code are nullable.
 */
package com.beldenia.model.api

data class EstateRegisterInput(
    val LandID: String,
    val OwnerDateOfBirth: String?,
    val OwnerNationalCode: String?,
    val OwnerStatusCode: Long,
    val PostalCode: String,
    val Title: String
)
