/*
 * Response wrapper that holds the list of Line entries returned for a source.
 */
package com.beldenia.model.api

data class CalveRaBySourceOutput(
    val Lines: List<Line>
)
