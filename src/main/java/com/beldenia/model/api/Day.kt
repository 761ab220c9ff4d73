/*
 * Holds one calendar day as a data class with IDs, amount, date strings and status flags; ZoneID,
 * selected and Approved stay mutable, and selected starts false.
 */
package com.beldenia.model.api

data class Day(
    val Amount: Long,
    val ApplicantID: Long,
    val CalendarID: Long,
    val CancelingDeadlinePassed: Boolean,
    val DayName: String,
    val ID: Long,
    val IsActive: Boolean,
    val IsHoliday: Boolean,
    val IsLastDays: Boolean,
    val IsToday: Boolean,
    val MiladiLongDateTime: String,
    val MonthName: String,
    val PersianDayOfMonth: Long,
    val PersianLongDateTime: String,
    val ShamsiDate: String,
    var ZoneID: Long?,
    var selected: Boolean = false,
    var Approved: Boolean
)
