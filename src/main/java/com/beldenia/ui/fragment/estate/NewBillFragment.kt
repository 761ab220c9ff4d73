/*
 * Screen for adding a new estate bill: once the view is ready it wires the views through
 * NewBillViewBinder, then requests "EstateBillTypes" and hands the call status to
 * NewBillStatusHandler. The bill type list, the selected id and the selection callback are JVM
 * fields, so the classes given this fragment can read and set them directly.
 */
package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.estate.NewBillStatusHandler
import app.estate.NewBillViewBinder
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.EstateBillTypesOutput
import app.ui.binding.NewBillBinding
import com.beldenia.model.api.Type
import ir.elrira.ayannetworking.api.AyanCallStatus

class NewBillFragment : BaseFragment<NewBillBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The spinner's entries (a prompt first); BillTypesLoadHandler fills it. */
    @JvmField
    val billTypes: ArrayList<Type> = arrayListOf()
    @JvmField
    var selectedTypeId: Long? = null
    @JvmField
    var onTypeSelected : (() -> Unit)? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> NewBillBinding =
        NewBillBinding::inflate

    override fun onViewReady() {
        // The views are wired before the bill types request is issued.
        accessViews(NewBillViewBinder(this))
        // Loads the bill types the user can choose from
        getAppApi().ayanCall<EstateBillTypesOutput>(
            AyanCallStatus {
                // BillTypesLoadHandler fills billTypes and the spinner.
                NewBillStatusHandler(this@NewBillFragment).invoke(this)
            },
            "EstateBillTypes"
        )
    }


    /**
     * Persian title for this screen.
     */
    override fun getTitle2(): String = "افزودن قبض جدید"
}
