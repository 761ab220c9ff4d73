// Stand-in for the Persian date picker library (not served by any registry here): one end of the
// range of dates the picker offers, given as a Gregorian Calendar.
package pickeroptions

import java.util.Calendar

class CalendarLimit(val calendar: Calendar)

/** The picker's options: the earliest and latest date it offers (null = no limit). */
class PickerOptions {
    var minDate: CalendarLimit? = null
    var maxDate: CalendarLimit? = null
}
