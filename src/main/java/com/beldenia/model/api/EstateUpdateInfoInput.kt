/*
 * Update fields for an estate, keyed by its ID; only Title may be null.
 */
package com.beldenia.model.api

data class EstateUpdateInfoInput(
    val EstateID: Long,
    val OwnerStatusCode: Long,
    val PostalCode: String,
    val Title: String?,
)
