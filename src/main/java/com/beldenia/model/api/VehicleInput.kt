/*
 * Bundles page, page size, sort key and direction with an optional applicant number.
 */
package com.beldenia.model.api

data class VehicleInput(
    val ApplicantIDNumber: Long?,
    val IsAscending: Boolean,
    val Page: Long,
    val PageSize: Long,
    val SortBy: String
)
