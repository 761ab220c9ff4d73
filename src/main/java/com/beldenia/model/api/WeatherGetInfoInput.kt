/*
 * Pairs a city name with a Boolean Forecast flag.
 */
package com.beldenia.model.api

data class WeatherGetInfoInput(
    val CityName: String,
    val Forecast: Boolean
)
