/*
 * Holds an individual account's personal details, approval flags and error texts as one immutable
 * value, with data-class equality, copy and toString.
 */
package com.beldenia.model.api

 /**
  * Every property is nullable, so each reader must handle a missing value.
  */
 data class AccountIndividualInfoOutput(
    val Address: String?,
    val BirthDate: String?,
    val DetailError: String?,
    val FatherName: String?,
    val FirstName: String?,
    val GetFormattedError: String?,
    val IsApproved: Boolean?,
    val LastName: String?,
    val NationalCardImage: String?,
    val NationalCardImageIsApproved: Boolean?,
    val NationalCode: String?,
    val PassportNumber: String?,
    val PersianBirthDate: String?,
    val PostCode: Long?,
    val ShCode: String?,
    val UserName: String?
)
