// Stand-in for the Persian date picker library (not served by any registry here): a date of the
// Persian (solar hijri) calendar, converted from and to the Gregorian calendar arithmetically.
package datepicker

import java.util.Calendar

class PersianDate(val year: Int, val month: Int, val day: Int) {

    /** The same day as a Gregorian Calendar at midnight. */
    fun toCalendar(): Calendar {
        var jy = year + 1595
        var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + day +
            if (month < 7) (month - 1) * 31 else (month - 7) * 30 + 186
        var gy = 400 * (days / 146097)
        days %= 146097
        if (days > 36524) {
            days--
            gy += 100 * (days / 36524)
            days %= 36524
            if (days >= 365) days++
        }
        gy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            gy += (days - 1) / 365
            days = (days - 1) % 365
        }
        var gd = days + 1
        val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
        val monthDays = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var gm = 0
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm]
            gm++
        }
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(gy, gm, gd)
        return calendar
    }

    override fun equals(other: Any?) = other is PersianDate && other.year == year && other.month == month && other.day == day

    override fun hashCode() = (year * 13 + month) * 32 + day

    override fun toString() = "$year/$month/$day"

    companion object {
        fun of(calendar: Calendar): PersianDate {
            val gy = calendar.get(Calendar.YEAR)
            val gm = calendar.get(Calendar.MONTH) + 1
            val gd = calendar.get(Calendar.DAY_OF_MONTH)
            val sums = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy2 = if (gm > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + sums[gm - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            return if (days < 186) PersianDate(jy, 1 + days / 31, 1 + days % 31)
            else PersianDate(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
        }

        /** Days in a Persian month (Esfand has 30 in a leap year). */
        fun monthLength(year: Int, month: Int): Int = when {
            month <= 6 -> 31
            month <= 11 -> 30
            else -> if (of(PersianDate(year + 1, 1, 1).toCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }).day == 30) 30 else 29
        }
    }
}
