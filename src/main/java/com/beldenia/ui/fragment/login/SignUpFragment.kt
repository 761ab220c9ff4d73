/*
 * Sets up the sign-up form. Each of four text fields gets a watcher that shows its label only
 * while the field holds non-blank text, and a coloured span marks the start of the rules text. Two
 * PersianDatePicker instances share the same limits of 90 years back to 20 years ahead, and each
 * is tagged with its target view's id. Both report to onDateSelected, which stores the chosen Date
 * in birthDate or toDate. The pickers and dates live in public fields that stay null until
 * onViewReady has run, and the remaining view wiring is passed to SignUpViewsBinder after the
 * pickers exist.
 */
package com.beldenia.ui.fragment.login

import app.signup.SignUpViewsBinder

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.R
import androidx.core.content.ContextCompat
import app.ui.binding.SignUpBinding
import datepicker.PersianDatePicker
import pickeroptions.CalendarLimit
import pickerlistener.DateSelectListener
import unnamed.dateOf
import app.util.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * Sign-up form. It implements DateSelectListener so both date pickers report their picks back
 * through onDateSelected.
 */
class SignUpFragment : BaseFragment<SignUpBinding>(), DateSelectListener {

    override fun getTitle2(): String = ""

    /* -------------------------------------------------------------------------- */
    /*                               Class members                                */
    /* -------------------------------------------------------------------------- */
    @JvmField var birthDatePicker: PersianDatePicker? = null
    @JvmField var toDatePicker: PersianDatePicker? = null
    /**
     * Stays null until the user picks a birth date, because only onDateSelected writes it.
     */
    var birthDate: Date? = null
    /**
     * Filled once at setup from the newly built to-date picker, then overwritten by every pick
     * whose request code is not birthDateTv's id.
     */
    var toDate: Date? = null

    /* -------------------------------------------------------------------------- */
    /*                          Class override functions                          */
    /* -------------------------------------------------------------------------- */

    override fun canShowMessages(): Boolean = false

    /**
     * Returned as a function reference with the shape (inflater, parent, attachToParent) ->
     * SignUpBinding.
     */
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SignUpBinding =
        SignUpBinding::inflate

    /**
     * Steps run in order: colour the rules text, attach the field watchers, build both pickers,
     * seed toDate, wire the birth-date click, then hand the views to SignUpViewsBinder.
     */
    override fun onViewReady() {
        val tos = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
        val termsSpan = SpannableString("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u06a9\u0631\u062f\u0645 \u0648 \u0628\u0627 \u0622\u0646 \u0645\u0648\u0627\u0641\u0642\u0645.")
        // Colours characters 0 to 5 in the accent colour, since the end index 6 is exclusive;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        termsSpan.setSpan(
            ForegroundColorSpan(tos),
            DEFAULT_VALUE,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mainBinding.rulesTv.text = termsSpan
        // All four watchers below apply one rule, and only onTextChanged does any work.
        withBinding {
            userNameEdt.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) = Unit

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) = Unit

                    // Trims before testing, so "  " hides the label and " a" shows it; INVISIBLE
                    // keeps the label's layout space, so the form does not shift as it toggles.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (p0.toString().trim().isNotEmpty()) {
                            // Visibility is written only from INVISIBLE, so a label in any other
                            // state, such as GONE, is left as it is.
                            if (userNameTv.visibility == View.INVISIBLE)
                                userNameTv.visibility = View.VISIBLE
                        } else
                            userNameTv.visibility = View.INVISIBLE
                    }
                })
            }
            passEdt.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) = Unit

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) = Unit

                    // Same show/hide rule as the user-name field, applied to passTv.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (p0.toString().trim().isNotEmpty()) {
                            if (passTv.visibility == View.INVISIBLE)
                                passTv.visibility = View.VISIBLE
                        } else
                            passTv.visibility = View.INVISIBLE
                    }
                })
            }
            phoneEdt.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) = Unit

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) = Unit

                    // Same show/hide rule, applied to phoneTv.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (p0.toString().trim().isNotEmpty()) {
                            if (phoneTv.visibility == View.INVISIBLE)
                                phoneTv.visibility = View.VISIBLE
                        } else
                            phoneTv.visibility = View.INVISIBLE
                    }
                })
            }
            nationalCodeEt.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) = Unit

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) = Unit

                    // Same show/hide rule, applied to nationalCodeTv.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        if (p0.toString().trim().isNotEmpty()) {
                            if (nationalCodeTv.visibility == View.INVISIBLE)
                                nationalCodeTv.visibility = View.VISIBLE
                        } else
                            nationalCodeTv.visibility = View.INVISIBLE
                    }
                })
            }
        }
        // Both limits start from the current moment and keep its month, day and time; only the
        // year moves, so in year Y the pickers accept Y-90 through Y+20.
        val validationStartDate = Calendar.getInstance()
        val validationEndDate = Calendar.getInstance()
        validationEndDate.set(Calendar.YEAR, validationEndDate[Calendar.YEAR] + 20)
        validationStartDate.set(Calendar.YEAR, validationStartDate[Calendar.YEAR] - 90)
        requireActivity().supportFragmentManager
        val birthDatePickerBuilder = PersianDatePicker.Builder()
        birthDatePickerBuilder.options.apply {
            minDate = CalendarLimit(validationStartDate)
            maxDate = CalendarLimit(validationEndDate)
        }
        // The birth-date picker's range comes from AppUtils.offsetDays(3650) and the to-date
        // picker's range from AppUtils.today(); both builders then enable range mode.
        birthDatePickerBuilder.setRange(AppUtils.offsetDays(3650))
        birthDatePickerBuilder.rangeEnabled = true

        requireActivity().supportFragmentManager
        val toDatePickerBuilder = PersianDatePicker.Builder()
        toDatePickerBuilder.options.apply {
            minDate = CalendarLimit(validationStartDate)
            maxDate = CalendarLimit(validationEndDate)
        }
        toDatePickerBuilder.setRange(AppUtils.today())
        toDatePickerBuilder.rangeEnabled = true

        // The view id doubles as the request code. onDateSelected tells the two pickers apart only
        // by comparing it with birthDateTv.id.
        birthDatePickerBuilder.viewId = mainBinding.birthDateTv.id
        // build(this) passes this fragment as the DateSelectListener, so picks come back through
        // onDateSelected.
        birthDatePicker = birthDatePickerBuilder.build(this)
        toDatePickerBuilder.viewId = mainBinding.toDateTv.id
        val builtToDatePicker = toDatePickerBuilder.build(this)
        toDatePicker = builtToDatePicker
        // The to-date picker's date is logged and stored right away, so toDate holds a value even
        // if the user never picks one.
        AppUtils.logDate(builtToDatePicker.dateOf())
        toDate = toDatePicker?.dateOf()
        // Only birthDateTv opens a picker here, and show() is called with a null fragment tag.
        mainBinding.birthDateTv.setOnClickListener {
            birthDatePicker?.show(requireActivity().supportFragmentManager, null)
        }
        // The register and back buttons.
        accessViews(SignUpViewsBinder(this))
    }

    /**
     * Any request code other than birthDateTv's id falls to the to-date branch.
     */
    override fun onDateSelected(requestCode: Int) {
        if (requestCode == mainBinding.birthDateTv.id) {
            // Joins year, month and day with slashes and no zero padding, so single-digit parts
            // show as one digit; if the picker is null, every part prints as "null".
            val data = "${birthDatePicker?.selectedDate?.year}/${birthDatePicker?.selectedDate?.month}/${birthDatePicker?.selectedDate?.day}"
            mainBinding.birthDateTv.text = data
            birthDatePicker?.let { AppUtils.logDate(it.dateOf()) }
            birthDate = birthDatePicker?.dateOf()
        } else {
            toDatePicker?.let { AppUtils.logDate(it.dateOf()) }
            toDate = toDatePicker?.dateOf()
        }
    }

    override fun hasToolbar(): Boolean = false
    /* -------------------------------------------------------------------------- */
    /*                            Companion object                                */
    /* -------------------------------------------------------------------------- */
    companion object {
        /* -------------------------------------------------------------------------- */
        /*                               Constants                                    */
        /* -------------------------------------------------------------------------- */
        const val DEFAULT_VALUE = 0
    }
}
