/*
 * Holds an event's description text and a flag marking holidays.
 */
package com.beldenia.model.api

data class Event(
    val Description: String,
    val IsHoliday: Boolean
)
