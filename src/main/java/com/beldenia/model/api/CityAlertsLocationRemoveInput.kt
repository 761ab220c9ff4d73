/*
 * Selects a city alert location for removal by its title alone.
 */
package com.beldenia.model.api

data class CityAlertsLocationRemoveInput(
    val Title: String
)
