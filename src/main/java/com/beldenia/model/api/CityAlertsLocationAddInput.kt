/*
 * Describes a titled point, given by latitude and longitude, to add to city alerts.
 */
package com.beldenia.model.api

data class CityAlertsLocationAddInput(
    val Latitude: Double,
    val Longitude: Double,
    val Title: String
)
