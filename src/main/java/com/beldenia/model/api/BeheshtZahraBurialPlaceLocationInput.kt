/*
 * Holds one required Long named Part with no default value.
 */
package com.beldenia.model.api

data class BeheshtZahraBurialPlaceLocationInput(
    val Part: Long,
)
