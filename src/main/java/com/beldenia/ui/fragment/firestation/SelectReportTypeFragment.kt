package com.beldenia.ui.fragment.firestation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecyclerPairBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.FireStationReportType
import com.beldenia.model.api.FireStationsEmergencyRequestTypesOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * "Fire station": the kinds of incident the fire station takes reports of
 * (FireStationsEmergencyRequestTypes); a kind opens ReportFireStationIncidentFragment.
 */
class SelectReportTypeFragment : BaseFragment<RecyclerPairBinding>() {

    override fun getTitle2(): String = "آتش‌نشانی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RecyclerPairBinding =
        RecyclerPairBinding::inflate

    fun getBinding(): RecyclerPairBinding = mainBinding

    @Suppress("UNCHECKED_CAST")
    override fun onViewReady() {
        appApi.ayanCall<FireStationsEmergencyRequestTypesOutput>(
            AyanCallStatus {
                success(ReportTypesLoadedHandler(this@SelectReportTypeFragment) as (WrappedPackage<*, FireStationsEmergencyRequestTypesOutput>) -> Unit)
            },
            "FireStationsEmergencyRequestTypes"
        )
    }

    /** A kind of incident was picked on the list: report one of that kind. */
    open class ReportTypeSelectHandler(val fragment: SelectReportTypeFragment) : (Any?, Int, Int) -> Unit {
        override fun invoke(item: Any?, viewId: Int, position: Int) {
            val type = item as? FireStationReportType ?: return
            val report = ReportFireStationIncidentFragment()
            report.requestTypeName = type.Name
            report.requestTypeTitle = type.ShowName
            fragment.startFragment(report)
        }
    }

    /** The list's pick handler under the name its answer handler uses. */
    class TypeSelectedHandler(fragment: SelectReportTypeFragment) : ReportTypeSelectHandler(fragment)

    companion object {
        const val clinitMarker: Int = 0
    }
}
