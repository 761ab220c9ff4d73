/*
 * Humidity and pressure are Int; the four temperature readings are Long.
 */
package com.beldenia.model.api

data class ExtraInfo(
    val Humidity: Int,
    val Pressure: Int,
    val Temperature: Long,
    val TemperatureFeel: Long,
    val TemperatureMax: Long,
    val TemperatureMin: Long
)
