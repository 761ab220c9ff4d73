/*
 * Groups a Distance, a Duration, a list of Step values and a summary string.
 */
package com.beldenia.model

data class Leg(
    val distance: Distance,
    val duration: Duration,
    val steps: List<Step>,
    val summary: String
)
