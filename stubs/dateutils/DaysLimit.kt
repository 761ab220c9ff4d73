// Stand-in for the Persian date picker library (not served by any registry here): a distance in
// days back from today, where the picker opens.
package dateutils

class DaysLimit(val days: Int)

fun daysLimitOf(days: Int): DaysLimit = DaysLimit(days)
