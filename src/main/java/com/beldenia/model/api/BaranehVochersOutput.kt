/*
 * Wraps one non-null list of Vocher items under the Vochers property.
 */
package com.beldenia.model.api

data class BaranehVochersOutput(
    val Vochers : List<Vocher>
)
