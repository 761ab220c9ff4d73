/*
 * Holds one traffic calendar entry as a Day list, shaped like the air pollution item.
 */
package com.beldenia.model.api

data class BookingTrafficPlansCalendarOutputItem(val Days : List<Day>)
