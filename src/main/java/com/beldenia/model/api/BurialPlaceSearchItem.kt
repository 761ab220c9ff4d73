package com.beldenia.model.api

/**
 * Only CemeteryTitle, FirstName and LastName are non-null, so callers must handle nulls in the
 * rest.
 */
data class BurialPlaceSearchItem(
    val CemeteryTitle: String,
    val DateOfBirth: String?,
    val DateOfDead: String?,
    val FatherName: String?,
    val FirstName: String,
    val LastName: String,
    val Number: String?,
    val Part: String?,
    val Row: String?
)
