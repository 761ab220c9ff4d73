/*
 * Pairs a comment string with a Long message code in one immutable value.
 */
package com.beldenia.model.api

data class GardaLorServicesMessagePursuitInput(
    val Comment: String,
    val MessageCode: Long
)
