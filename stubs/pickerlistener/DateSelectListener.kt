// Stand-in for the Persian date picker library (datepicker.PersianDatePicker; not served by any
// registry here): told when the user picks a date, with the view id given to the picker's builder.
package pickerlistener

interface DateSelectListener {
    fun onDateSelected(viewId: Int)
}
