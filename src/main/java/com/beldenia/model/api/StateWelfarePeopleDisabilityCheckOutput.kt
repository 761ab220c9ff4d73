/*
 * Result pairing a disabled flag with a text description.
 */
package com.beldenia.model.api

data class StateWelfarePeopleDisabilityCheckOutput(
    val Description: String,
    val Disabled: Boolean
)
