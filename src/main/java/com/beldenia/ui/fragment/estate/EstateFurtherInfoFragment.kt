/*
 * Builds a form for extra estate details: a vertical list of three ownership options, a confirm
 * button, a postal code field and a birth-date row that opens a Persian date picker. Tapping an
 * ownership option stores that option's code in estateId and marks only that option as selected.
 * The picker is built in onViewReady with this fragment as its DateSelectListener, so
 * onDateSelected writes the chosen date back into birthDateTv. The caller must set landInfoItem
 * before the view is ready, or the postal code field stays empty.
 */
package com.beldenia.ui.fragment.estate

import app.adapter.OwnershipTypeAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.EstateLandInfoItem
import com.beldenia.model.api.OwnershipType
import app.ui.binding.EstateFormBinding
import pickeroptions.CalendarLimit
import pickerlistener.DateSelectListener
import datepicker.PersianDatePicker
import dateutils.daysLimitOf
import app.ui.listeners.ActionClickListener2
import util.setupVertical
import java.util.Calendar

class EstateFurtherInfoFragment :
        BaseFragment<EstateFormBinding>(), DateSelectListener {
    /**
     * Supplied by the caller; only its postalCode is read, once, in onViewReady.
     */
    @JvmField
    var landInfoItem: EstateLandInfoItem? = null
    /**
     * Built in onViewReady, so it stays null until the view is ready.
     */
    @JvmField
    var datePicker: PersianDatePicker? = null
    @JvmField
    var estateId: Long? = null
    @JvmField
    var selectedText: String = ""
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getTitle2(): String =
            "تکمیل اطلاعات ملک"

    override fun createBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, EstateFormBinding> {
        return EstateFormBinding::inflate
    }

    override fun onViewReady() {
        mainBinding.ownershipRv.setupVertical()
        // The three options are created fresh on every onViewReady, all unselected, so an earlier
        // choice is not shown again.
        mainBinding.ownershipRv.adapter = OwnershipTypeAdapter(
                arrayListOf(
                        OwnershipType("مالک هستم", 1, false),
                        OwnershipType("مستاجر هستم", 2, false),
                        OwnershipType("وکالت ملک دارم", 3, false))
        ) { ownershipType, _, _ ->
            // Holds the code of the most recently tapped ownership option (the owner status the
            // registration sends); it stays null until one is tapped.
            estateId = ownershipType.code.toLong()
            (mainBinding.ownershipRv.adapter as? OwnershipTypeAdapter)?.run {
                // Compares by identity (===), so exactly the tapped instance becomes selected;
                // tapping the option with code 2 sets codes 1 and 3 to unselected.
                currentItems.forEach { it.selected = it === ownershipType }
                // The selected flags changed in place, so the list has to be redrawn to show them.
                refresh()
            }
        }
        mainBinding.confirmBtn.setOnClickListener(ActionClickListener2(23, this))
        // The picker's range runs from 90 years before the current year to 20 years after it; both
        // limits keep today's month and day.
        val maxDate: Calendar = Calendar.getInstance()
        val minDate: Calendar = Calendar.getInstance()
        // Setting limits
        maxDate[Calendar.YEAR] = maxDate[Calendar.YEAR] + 20
        minDate[Calendar.YEAR] = minDate[Calendar.YEAR] - 90
        requireActivity().supportFragmentManager
        // The picker is tagged with birthDateLl's id, which is the id onDateSelected later checks
        // to know which row the date belongs to.
        datePicker =
                PersianDatePicker.Builder()
                        .withMinDate(
                                CalendarLimit(
                                        minDate
                                )
                        )
                        .withMaxDate(
                                CalendarLimit(
                                        maxDate
                                )
                        )
                        .setDaysLimit(
                                daysLimitOf(10950)
                        )
                        .keepOpen(
                                true
                        )
                        .setViewId(
                                mainBinding.birthDateLl.id
                        )
                        .build(
                                this
                        )
        // Before onViewReady has built the picker, the safe call makes a tap do nothing.
        mainBinding.birthDateLl.setOnClickListener {
            datePicker?.show()
        }
        // Runs only when landInfoItem was set, and fills the field with postalCode turned into
        // text.
        landInfoItem?.apply {
            mainBinding.postalCodeEdt.setText(this.postalCode.toString())

        }
    }

    /**
     * Called by the picker with the view id it was built with; ids other than birthDateLl are
     * ignored.
     */
    override fun onDateSelected(viewId: Int) {
        if (viewId ==

                mainBinding.birthDateLl.id) {
            // Writes year, month and day joined by slashes, with no zero padding, taken from the
            // picker's current selection.
            mainBinding.birthDateTv.text =
                    datePicker?.selectedDate?.year.toString() + "/" +
                            datePicker?.selectedDate?.month.toString() + "/" +
                            datePicker?.selectedDate?.day.toString()

        }
    }
}
