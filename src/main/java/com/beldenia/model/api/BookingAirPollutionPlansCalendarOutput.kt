/*
 * Models the calendar response as a mutable ArrayList of calendar items. Each override only
 * forwards to the ArrayList version, so lookups, size and removal behave exactly as in a plain
 * ArrayList.
 */
package com.beldenia.model.api

class BookingAirPollutionPlansCalendarOutput : ArrayList<BookingAirPollutionPlansCalendarOutputItem>() {
    override fun contains(element: BookingAirPollutionPlansCalendarOutputItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: BookingAirPollutionPlansCalendarOutputItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BookingAirPollutionPlansCalendarOutputItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument, and returns false when none matches.
     */
    override fun remove(element: BookingAirPollutionPlansCalendarOutputItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BookingAirPollutionPlansCalendarOutputItem {
        return super.removeAt(index)
    }
}
