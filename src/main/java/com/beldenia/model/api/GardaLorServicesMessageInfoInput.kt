/*
 * Holds one Long message code as an immutable data class value.
 */
package com.beldenia.model.api

data class GardaLorServicesMessageInfoInput(
    val MessageCode: Long
)
