package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.ui.binding.NewBillBinding
import com.beldenia.model.api.Type
import ir.elrira.ayannetworking.api.AyanCallStatus

class NewBillFragment : BaseFragment<NewBillBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val billTypes: ArrayList<Type> = arrayListOf()
    var selectedTypeId: Long? = null
    var onTypeSelected : (() -> Unit)? = null

    override val binder: (LayoutInflater, ViewGroup?, Boolean) -> NewBillBinding
        get() = NewBillBinding::inflate

    override fun onViewReady() {
        accessViews { }
        // Loads the bill types the user can choose from
        ayanApi.ayanCall<ArrayList<Type>>(
            AyanCallStatus {
                success {
                    // A null parameter list keeps the types from any earlier load.
                    it.response?.parameters?.let { types ->
                        billTypes.clear()
                        billTypes.addAll(types)
                    }
                }
            },
            "EstateBillTypes"
        )
    }


    override fun getTitle2(): String = "افزودن قبض جدید"
}
