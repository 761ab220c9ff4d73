/*
 * Drives the deceased search form. onViewReady colours the description, passes view setup to
 * SearchDeceasedViewSetup and builds two Persian date pickers tied to the from and to date views.
 * onDateSelected shows the chosen date and stores a formatted copy in fromDate or toDate. search()
 * combines those dates with the name fields into a search input and opens the results fragment.
 */
package com.beldenia.ui.fragment.cemetry

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.listeners.BaseFragment
import cemetery.SearchDeceasedViewSetup
import com.beldenia.R
import app.ui.binding.DeceasedSearchBinding
import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchInput
import datepicker.PersianDatePicker
import app.util.AppUtils
import unnamed.ViewUtils
import pickerlistener.DateSelectListener
import pickeroptions.CalendarLimit
import java.util.Calendar

class SearchDeceasedFragment : BaseFragment<DeceasedSearchBinding>(),
    DateSelectListener {
    @JvmField
    var fromPicker: PersianDatePicker? = null
    @JvmField
    var toPicker: PersianDatePicker? = null

    var fromDate: String? = null
    var toDate: String? = null
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DeceasedSearchBinding =
        DeceasedSearchBinding::inflate
    override fun onViewReady() {
        val spannable = SpannableString(getString(R.string.cemetery_description))
        // The first six characters are coloured red, so the description string must be at least
        // six characters long.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_default
                )
            ), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.descriptionTv.text = spannable
        accessViews(SearchDeceasedViewSetup(this@SearchDeceasedFragment))
        val maxYear_to = Calendar.getInstance()
        val maxYear_From = Calendar.getInstance()
        // Both pickers allow the same range: a current year Y gives Y-90 through Y+20.
        maxYear_to[Calendar.YEAR] = maxYear_to[Calendar.YEAR] + 20
        maxYear_From[Calendar.YEAR] = maxYear_From[Calendar.YEAR] - 90

        requireActivity().supportFragmentManager
        val from = PersianDatePicker.Builder()
        from.options.minDate = CalendarLimit(maxYear_From)
        from.options.maxDate = CalendarLimit(maxYear_to)
        from.setTheme(AppUtils.datePickerTheme())
        from.selectOnTap = true
        requireActivity().supportFragmentManager
        val to = PersianDatePicker.Builder()
        to.options.minDate = CalendarLimit(maxYear_From)
        to.options.maxDate = CalendarLimit(maxYear_to)
        to.setTheme(AppUtils.datePickerTheme())
        to.selectOnTap = true

        // The view id is how onDateSelected tells the two pickers apart.
        from.viewId = binding.fromDateLl.id
        fromPicker = from.build(this@SearchDeceasedFragment)

        to.viewId = binding.toDateLl.id
        toPicker = to.build(this@SearchDeceasedFragment)
    }

    override fun onDateSelected(viewId: Int) {
        // Any id other than the from-date view is treated as the to date.
        if (viewId == binding.fromDateLl.id) {
            // The shown text is year/month/day without zero padding; a missing picker or date
            // makes each part the text "null".
            val date_from = (fromPicker?.selectedDate?.year.toString() + "/"
                    + fromPicker?.selectedDate?.month.toString() + "/" +
                    fromPicker?.selectedDate?.day.toString())
            binding.fromDateTv.text = date_from
            // The stored value comes from AppUtils.formatDate, not from the shown text; if the
            // picker is null, toString() stores the string "null" rather than null.
            fromDate = fromPicker?.let { AppUtils.formatDate(ViewUtils.pickedDate(it)) }.toString()
        } else {
            val date_to = (toPicker?.selectedDate?.year.toString() + "/"
                    + toPicker?.selectedDate?.month.toString() + "/" +
                    toPicker?.selectedDate?.day.toString())
            binding.toDateTv.text = date_to
            toDate = toPicker?.let { AppUtils.formatDate(ViewUtils.pickedDate(it)) }.toString()

        }
    }

    override fun getTitle2() = "جستجوی متوفی"

    /** Opens the results of the search the form describes (DeceasedInformationFragment). */
    fun search() {
        // A blank father name is sent as null, while first and last names are sent trimmed even
        // when empty; fromDate and toDate stay null until a date is picked.
        val fatherName = mainBinding.fatherNameEt.text.toString().trim()
        val results = DeceasedInformationFragment()
        results.searchInput = BeheshtZahraBurialPlaceSearchInput(
            0L, fromDate, toDate, fatherName.ifEmpty { null },
            mainBinding.firstNameEt.text.toString().trim(), mainBinding.lastNameEt.text.toString().trim(), 0L, null
        )
        // The results fragment receives searchInput before it is started.
        startFragment(results)
    }
}
