/*
 * Pairs the current WeatherForecast with a mutable ArrayList of Forecast entries.
 */
package com.beldenia.model.api

data class WeatherGetInfoOutput(
    val Current: com.beldenia.model.api.WeatherForecast,
    val Forecast: ArrayList<Forecast>
)
