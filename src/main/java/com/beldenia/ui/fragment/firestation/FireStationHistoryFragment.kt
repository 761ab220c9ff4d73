/*
 * Screen listing the user's previous fire-station emergency requests. Inside accessViews it
 * requests "FireStationsEmergencyRequestHistory", and on success it passes the result to
 * EmergencyHistorySuccess. No failure branch is set here.
 */
package com.beldenia.ui.fragment.firestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.ui.binding.EmergencyHistoryBinding as FragmentFirestationHistoryBinding
import app.firestation.EmergencyHistorySuccess
import com.beldenia.model.api.FireStationsEmergencyRequestHistoryOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

class FireStationHistoryFragment : BaseFragment<FragmentFirestationHistoryBinding>() {
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFirestationHistoryBinding =
        FragmentFirestationHistoryBinding::inflate

    override fun onViewReady() {
        accessViews {
            // Loads the user's previous emergency requests
            ayanApi.ayanCall<FireStationsEmergencyRequestHistoryOutput>(
                AyanCallStatus {
                    success {
                        // The receiver of the accessViews block is passed along with the response.
                        EmergencyHistorySuccess(this@accessViews).invoke(it)
                    }
                },
                "FireStationsEmergencyRequestHistory"
            )
        }

    }

    /**
     * Persian title for this screen.
     */
    override fun getTitle2(): String = "سوابق آتش\u200cنشانی"

}
