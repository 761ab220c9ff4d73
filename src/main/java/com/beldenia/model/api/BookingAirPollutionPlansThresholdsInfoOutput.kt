/*
 * Names an ArrayList of thresholds info items, adding no members of its own.
 */
package com.beldenia.model.api

class BookingAirPollutionPlansThresholdsInfoOutput : ArrayList<BookingAirPollutionPlansThresholdsInfoOutputItem>()
