/*
 * Holds one station's address, coordinates, operator, status, working hours, code and distance
 * under capitalised field names. Several of these are mirrored as lowercase read-only properties
 * that simply return the capitalised value.
 */
package com.beldenia.model.api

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
) {
    // The names the relief-centre map reads (the capitalised ones are the wire names).
    val coordinates: Coordinates @JvmName("coordinatesValue") get() = Coordinates
    val title: String @JvmName("titleValue") get() = Title
    val address: String @JvmName("addressValue") get() = Address
    val type: String @JvmName("typeValue") get() = Type
    val workingDays: String @JvmName("workingDaysValue") get() = WorkingDays
    val workingHoursStart: String @JvmName("workingHoursStartValue") get() = WorkingHoursStart
    val workingHoursEnd: String @JvmName("workingHoursEndValue") get() = WorkingHoursEnd
}
