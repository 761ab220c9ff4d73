/*
 * Groups address parts with captcha strings and create and expire dates. Avenue, FloorNo, HouseNo,
 * Parish, PostCode and PreAvenue are nullable, so callers must allow for their absence.
 */
package com.beldenia.model.api

data class AccountIndividualAddressOutput(
    val Avenue: String?,
    val CaptchaInputText: String,
    val CaptchaText: String,
    val CaptchaToken: String,
    val CreateDate: String,
    val ExpireDate: String,
    val FloorNo: String?,
    val HouseNo: Long?,
    val Parish: String?,
    val PostCode: Long?,
    val PreAvenue: String?,
    val State: String,
    val TownShip: String,
    val Village: String
)
