/*
 * Only Debit and Description must be given; Credit, Year and moreDescription default to null.
 */
package com.beldenia.model.api

data class AnnualTollDetailItem(
    val Credit: Long? = null,
    val Debit: Long,
    val Description: String,
    val Year: Long? = null,
    val moreDescription: String?=null

)
