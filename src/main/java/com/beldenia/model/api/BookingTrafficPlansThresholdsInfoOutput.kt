/*
 * Subclasses ArrayList so that a list of threshold items has its own named type.
 */
package com.beldenia.model.api

class BookingTrafficPlansThresholdsInfoOutput : ArrayList<BookingTrafficPlansThresholdsInfoOutputItem>()
