/*
 * A screen listing the user's estates. Once the binding is ready it hides the keyboard and fetches
 * the estate list, but only when a preference flag asks for a refresh, and
 * MyEstateCallStatusHandler receives the call status. The handler can get its Context through
 * getAppContext. The add button sends its clicks through a ClickDispatcher.
 */
package com.beldenia.ui.fragment.estate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.estate.MyEstateCallStatusHandler
import app.ui.listeners.BaseFragment
import app.ui.listeners.ClickDispatcher
import com.beldenia.model.api.EstateListOutput
import app.ui.binding.FragmentMyEstateBinding
import app.util.prefs
import ir.elrira.ayannetworking.api.AyanCallStatus

class MyEstateFragment : BaseFragment<FragmentMyEstateBinding>() {
    override fun onViewReady() {
        // The add button's clicks go to ClickDispatcher with code 27 and this fragment.
        mainBinding.addNewEstateBtn.setOnClickListener(ClickDispatcher(27, this))
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyEstateBinding = FragmentMyEstateBinding::inflate

    override fun getTitle2(): String =
        "املاک من"

    /** The context the list handler reads the preferences from. */
    fun getAppContext(): Context = requireContext()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onBindingReady() {
        hideKeyboard()

        // The default is false, so if the flag was never written, no request is made and the list
        // is not refreshed.
        if (requireContext().prefs.getBoolean(
                "pref_should_refresh_estate_list",
                false
            )
        ) {

            getAppApi().ayanCall<EstateListOutput>(
                AyanCallStatus { MyEstateCallStatusHandler(this@MyEstateFragment).invoke(this) },
                "EstateList"
            )
        }

    }
}
