package com.beldenia.model.api

/**
 * Only Distance is numeric; working hours and days are kept as plain strings.
 */
data class Station(
    val Address: String,
    val Coordinates: Coordinates,
    val Operator: String,
    val Status: String,
    val Title: String,
    val Type: String,
    val WorkingDays: String,
    val WorkingHoursEnd: String,
    val WorkingHoursStart: String,
    val Code: String,
    val Distance: Double
)
