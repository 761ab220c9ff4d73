/*
 * Groups a step's distance, duration, instruction, maneuver, name, polyline and start_location
 * doubles.
 */
package com.beldenia.model

data class Step(
    val distance: Distance,
    val duration: Duration,
    val instruction: String,
    val maneuver: String,
    val name: String,
    val polyline: String,
    val start_location: List<Double>
)
