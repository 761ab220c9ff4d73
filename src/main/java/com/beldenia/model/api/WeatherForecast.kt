/*
 * Bundles a DateTime, extra readings, wind and statuses; only Animation is nullable.
 */
package com.beldenia.model.api

data class WeatherForecast(
    val Animation: String?,
    val DataSources: String,
    val DataSourcesUrl: String,
    val DateTime: DateTime,
    val ExtraInfo: ExtraInfo,
    val Status: List<WeatherStatus>,
    val Wind: Wind
)
