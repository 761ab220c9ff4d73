// Stand-in for the Persian date picker library (datepicker.PersianDatePicker; not served by any
// registry here). build(listener) makes a picker; show() opens a dialog with year, month and day
// wheels of the Persian calendar within the options' min and max dates; choosing a date (the
// dialog's button, or a tap on a day with selectOnTap) stores it as selectedDate and calls
// listener.onDateSelected(viewId). Until then selectedDate is the date the picker opens at: today,
// or daysLimit days before today.
package datepicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dateutils.DaysLimit
import pickerlistener.DateSelectListener
import pickeroptions.CalendarLimit
import pickeroptions.PickerOptions
import java.util.Calendar

class PersianDatePicker private constructor(
    private val context: Context?,
    private val listener: DateSelectListener,
    val options: PickerOptions,
    val viewId: Int,
    private val selectOnTap: Boolean,
    private val keepOpen: Boolean,
    var selectedDate: PersianDate?
) {
    private val minDate: PersianDate? = options.minDate?.let { PersianDate.of(it.calendar) }
    private val maxDate: PersianDate? = options.maxDate?.let { PersianDate.of(it.calendar) }

    /** Stores the date (kept within the min and max dates) and tells the listener. */
    fun select(date: PersianDate) {
        var picked = date
        if (minDate != null && picked.toCalendar().before(minDate.toCalendar())) picked = minDate
        if (maxDate != null && picked.toCalendar().after(maxDate.toCalendar())) picked = maxDate
        selectedDate = picked
        listener.onDateSelected(viewId)
    }

    fun show(fragmentManager: FragmentManager?, tag: String?) = show()

    fun show() {
        val ctx = context ?: return
        val start = selectedDate ?: PersianDate.of(Calendar.getInstance())
        val year = NumberPicker(ctx).apply {
            minValue = minDate?.year ?: start.year - 100
            maxValue = maxDate?.year ?: start.year + 100
            value = start.year
        }
        val month = NumberPicker(ctx).apply { minValue = 1; maxValue = 12; value = start.month }
        val day = NumberPicker(ctx).apply {
            minValue = 1
            maxValue = PersianDate.monthLength(start.year, start.month)
            value = start.day
        }
        val fixDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            day.maxValue = PersianDate.monthLength(year.value, month.value)
        }
        year.setOnValueChangedListener(fixDays)
        month.setOnValueChangedListener(fixDays)
        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutDirection = LinearLayout.LAYOUT_DIRECTION_RTL
            addView(day, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(month, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(year, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val dialog = AlertDialog.Builder(ctx)
            .setView(row)
            .setPositiveButton("تأیید") { _, _ -> select(PersianDate(year.value, month.value, day.value)) }
            .setNegativeButton("انصراف", null)
            .create()
        if (selectOnTap) {
            day.setOnValueChangedListener { _, _, newValue ->
                select(PersianDate(year.value, month.value, newValue))
                if (!keepOpen) dialog.dismiss()
            }
        }
        dialog.show()
    }

    class Builder {
        val options = PickerOptions()
        @set:JvmName("updateViewId")
        var viewId = 0
        var selectOnTap = false
        private var keepOpen = false
        private var daysLimit: DaysLimit? = null
        var theme = 0
            private set

        fun setTheme(theme: Int): Builder = apply { this.theme = theme }

        /** [options] under the name some screens use. */
        val config: PickerOptions get() = options

        /** Whether the picker opens in a dialog; the stand-in always does. */
        var showInDialog = true

        /** The picker's colours; the stand-in's plain wheels keep the app theme's, so it is only kept. */
        private var pickerStyle: Any? = null

        fun setStyle(style: Any?): Builder = apply { pickerStyle = style }

        fun withMinDate(limit: CalendarLimit): Builder = apply { options.minDate = limit }

        fun withMaxDate(limit: CalendarLimit): Builder = apply { options.maxDate = limit }

        fun setDaysLimit(limit: DaysLimit): Builder = apply { daysLimit = limit }

        fun keepOpen(keep: Boolean): Builder = apply { keepOpen = keep }

        fun setViewId(id: Int): Builder = apply { viewId = id }

        /** The date the picker opens at, used when [rangeEnabled] is set (SignUpFragment). */
        private var rangeStart: Calendar? = null
        var rangeEnabled = false

        fun setRange(start: Calendar): Builder = apply { rangeStart = start }

        /** The listener gives the dialog its context when it is a Fragment or a Context. */
        fun build(listener: DateSelectListener): PersianDatePicker {
            val context = when (listener) {
                is Fragment -> listener.context
                is Context -> listener
                else -> null
            }
            val start = Calendar.getInstance()
            daysLimit?.let { start.add(Calendar.DAY_OF_MONTH, -it.days) }
            rangeStart?.takeIf { rangeEnabled }?.let { start.timeInMillis = it.timeInMillis }
            return PersianDatePicker(context, listener, options, viewId, selectOnTap, keepOpen, PersianDate.of(start))
        }
    }
}
