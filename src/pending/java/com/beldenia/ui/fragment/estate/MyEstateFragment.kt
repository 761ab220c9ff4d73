package com.beldenia.ui.fragment.estate

import app.ui.listeners.BaseFragment
import app.ui.binding.FragmentMyEstateBinding
import app.util.prefs
import ir.elrira.ayannetworking.api.AyanCallStatus

class MyEstateFragment : BaseFragment<FragmentMyEstateBinding>() {
    override fun onViewReady() {
        binding.addNewEstateBtn.setOnClickListener { }
    }

    override fun createBindingInflater() = FragmentMyEstateBinding::inflate

    override val title2: String
        get() = "املاک من"

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onBindingReady() {
        hideKeyboard()

        // A missing flag counts as false, so no request is sent. The flag is not reset here, so
        // the list is requested each time while it stays true.
        if (requireContext().prefs.getBoolean(
                "pref_should_refresh_estate_list",
                false
            )
        ) {

            ayanApi.ayanCall<Any>(
                AyanCallStatus { },
                "EstateList"
            )
        }

    }
}
