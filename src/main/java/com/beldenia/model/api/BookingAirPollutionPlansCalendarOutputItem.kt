/*
 * Holds one calendar entry as a list of Day values, nothing more.
 */
package com.beldenia.model.api

data class BookingAirPollutionPlansCalendarOutputItem(val Days : List<Day>)
