/*
 * Wraps the Lines list in a data class with value-based equality and copy.
 */
package com.beldenia.model.api

data class CalveRaOutput(
    val Lines: List<Line>
)
