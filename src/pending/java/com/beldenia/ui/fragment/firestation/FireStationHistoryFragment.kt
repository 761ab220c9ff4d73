package com.beldenia.ui.fragment.firestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.databinding.FragmentFirestationHistoryBinding
import ir.elrira.ayannetworking.api.AyanCallStatus

class FireStationHistoryFragment : BaseFragment<FragmentFirestationHistoryBinding>() {
    override val binder: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFirestationHistoryBinding
        get() = FragmentFirestationHistoryBinding::inflate

    override fun onViewReady() {
        accessViews {
            // Loads the user's previous emergency requests
            ayanApi.ayanCall<List<Any>>(
                AyanCallStatus {
                    // Visibility changes only on success, so a failed call leaves the text as it
                    // was.
                    success {
                        // A null or empty history shows the no-transaction text. Any entries hide
                        // it.
                        noTransactionTv.visibility =
                            if (it.response?.parameters.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                },
                "FireStationsEmergencyRequestHistory"
            )
        }

    }

    override fun getTitle2(): String = "سوابق آتش\u200cنشانی"

}
