/*
 * Combines one Current value with a list of Forecast entries.
 */
package com.beldenia.model.api

data class WeatherInfoOutput(
    val Current: Current,
    val Forecast: List<Forecast>
)
