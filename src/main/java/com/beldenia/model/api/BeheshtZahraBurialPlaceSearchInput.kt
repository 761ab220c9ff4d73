/*
 * Holds one burial place search request; Count and Offset are var, so callers can change them.
 */
package com.beldenia.model.api

data class BeheshtZahraBurialPlaceSearchInput(
    var Count: Long,
    val DateOfDeadFrom: String?,
    val DateOfDeadTo: String?,
    val FatherName: String?,
    val FirstName: String,
    val LastName: String,
    var Offset: Long,
    val Part: String?,
)
