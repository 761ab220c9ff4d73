/*
 * Names an ArrayList of traffic calendar items, adding no members of its own.
 */
package com.beldenia.model.api

class BookingTrafficPlansCalendarOutput : ArrayList<BookingTrafficPlansCalendarOutputItem>()
