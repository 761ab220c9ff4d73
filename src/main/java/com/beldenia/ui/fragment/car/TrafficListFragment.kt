package com.beldenia.ui.fragment.car

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DebtListAdapter
import app.car.handlers.DebtItemDialogHandler
import app.car.handlers.LastBillingDateRequest
import app.car.handlers.TrafficListStatusHandler
import app.car.handlers.TrafficVehicleListSuccessHandler
import app.car.handlers.TrafficListViewsBinder
import app.car.handlers.VehicleDebtCall
import app.car.handlers.VehicleRequestTask
import app.car.handlers.VehicleSelectedHandler
import app.ui.binding.AirPollutionViewBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.DebtItem
import com.beldenia.model.api.VehicleAirPollutionUsedInput
import com.beldenia.model.api.VehicleAirPollutionUsedOutput
import com.beldenia.model.api.VehicleDebtInput
import com.beldenia.model.api.VehicleInput
import com.beldenia.model.api.VehicleItem
import com.beldenia.model.api.VehicleOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * "سوابق تردد در طرح ترافیک": the traffic-plan passages of one of the user's vehicles (endpoint
 * VehicleDebt, paged), the air-pollution plan days it used (VehicleAirPollutionUsed) and the date of
 * the last update (LastBillingDate). In pay mode ([isPayMode], from the router's "تسویه عوارض تردد
 * در طرح ترافیک") only unpaid passages are listed and a tap on one pays it from the wallet
 * (DebtItemDialogHandler → DebtPayConfirmDialog → TrafficDebtFinancialInfoCall → VehiclePayCall).
 * Opened by the product router and by TrafficListOpener (with [selectedVehicle] and [trafficPlan]).
 */
class TrafficListFragment : BaseFragment<AirPollutionViewBinding>() {

    /** The vehicle whose passages are shown (set by the opener, or the first of the user's list). */
    @JvmField var selectedVehicle: VehicleItem? = null
    /** The vehicle whose plate is drawn; the same as [selectedVehicle]. */
    @JvmField var vehicle: VehicleItem? = null
    @JvmField var vehicles: List<VehicleItem> = emptyList()
    @JvmField var hasVehicle = false

    @JvmField var debtItems = ArrayList<DebtItem>()
    @JvmField var debtAdapter: DebtListAdapter? = null
    /** The same adapter as [debtAdapter]. */
    @JvmField var adapter: DebtListAdapter? = null

    /** Paging: [currentPage]/[pageNumber] is the last page asked for, [totalItems]/[totalPages] the server's total count. */
    @JvmField var currentPage: Long = 1
    @JvmField var pageNumber: Long = 1
    @JvmField var totalItems: Long = 0
    @JvmField var totalPages: Long = 0
    @JvmField var isLoading = false
    @JvmField var loading = false

    @JvmField var isPayMode = false
    /** Opened from technical-inspection booking for a vehicle with traffic-plan debt: pay mode too. */
    @JvmField var trafficPlan = false
    /** Only unpaid passages are listed. */
    @JvmField var payableOnly = false

    companion object {
        const val DEFAULT_INDEX = 0
        const val INDEX = 0
        const val ZERO_VALUE = 0
        const val classInitTrigger = 0
        const val mode = 0
        const val PAGE_SIZE = 10L
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AirPollutionViewBinding =
        AirPollutionViewBinding::inflate

    override fun getTitle2(): String = if (isPayMode || trafficPlan) "تسویه عوارض طرح ترافیک" else "سوابق تردد در طرح ترافیک"

    override fun onViewReady() {
        payableOnly = isPayMode || trafficPlan
        val binding = mainBinding
        // A tap on an unpaid passage pays it, while only payable passages are listed.
        val listAdapter = DebtListAdapter { item: DebtItem?, viewId: Int?, position: Int? ->
            if (payableOnly && item != null && !item.IsDone) DebtItemDialogHandler(this).invoke(item, viewId, position)
            Unit
        }
        debtAdapter = listAdapter
        adapter = listAdapter
        binding.debtsRv?.layoutManager = LinearLayoutManager(requireContext())
        binding.debtsRv?.adapter = listAdapter
        withBinding(TrafficListViewsBinder(this))
        // "سوابق" (history, through continueButton) lists every passage again.
        binding.continueButton.setOnClickListener {
            payableOnly = false
            reload()
        }
        binding.vehicleNameTv.setOnClickListener { pickVehicle() }
        val api = getAppApi()
        LastBillingDateRequest(api, AyanCallStatus<Any?>(TrafficListStatusHandler(this)), api.defaultBaseUrl).invoke()
        val opened = selectedVehicle
        if (opened != null) {
            hasVehicle = true
            binding.vehicleNameTv.text = opened.VehicleName
            showPlate(opened.PlateNo)
            withBinding(app.car.handlers.PlateNumberBinder(this))
            requestTraffic(1L, opened.ID)
        }
        // The user's vehicles, for the picker (and the first one when none was given).
        val vehiclesStatus = AyanCallStatus<VehicleOutput>(TrafficVehicleListSuccessHandler(this))
        vehiclesStatus.success { wrapped ->
            @Suppress("UNCHECKED_CAST")
            val output = wrapped.response?.parameters as VehicleOutput?
            if (output != null) {
                vehicles = output.Items
                if (selectedVehicle == null) app.car.handlers.VehicleListLoadedHandler(this).invoke(wrapped)
            }
        }
        VehicleRequestTask(api, vehiclesStatus, VehicleInput(null, false, 1L, 100L, "Id"), api.defaultBaseUrl).invoke()
    }

    /** Lets the user choose another of their vehicles; VehicleSelectedHandler shows it and loads its passages. */
    fun pickVehicle() {
        if (vehicles.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setTitle("انتخاب خودرو")
            .setItems(vehicles.map { it.VehicleName }.toTypedArray()) { _, which ->
                VehicleSelectedHandler(this, mainBinding).invoke(vehicles[which])
            }
            .show()
    }

    /** Pay mode on (payBtn) lists only the unpaid passages; off lists all. */
    fun showPayable(payable: Boolean) {
        payableOnly = payable
        reload()
    }

    private fun reload() {
        debtItems.clear()
        debtAdapter?.setItems(debtItems)
        debtAdapter?.setCurrentItems(debtItems)
        debtAdapter?.notifyDataSetChanged()
        selectedVehicle?.let { loadDebts(1L, it.ID) }
    }

    /** Shows the vehicle of this plate and asks for its air-pollution plan days; with none the block is hidden. */
    fun showPlate(plateNo: Long) {
        vehicle = vehicles.firstOrNull { it.PlateNo == plateNo } ?: selectedVehicle?.takeIf { it.PlateNo == plateNo } ?: vehicle
        val api = getAppApi()
        val status = AyanCallStatus<List<VehicleAirPollutionUsedOutput>> {
            success { wrapped ->
                val items = wrapped.response?.parameters
                if (!items.isNullOrEmpty()) TrafficListHandler(this@TrafficListFragment).invoke(wrapped)
                else if (items != null) withBinding { unnamed.ViewUtils.hide(airPollutionCl) }
            }
        }
        api.ayanCall(status, "VehicleAirPollutionUsed", VehicleAirPollutionUsedInput(plateNo))
    }

    /** The same as [showPlate], for a vehicle chosen in the picker. */
    fun selectVehicle(plateNo: Long) {
        vehicle = vehicles.firstOrNull { it.PlateNo == plateNo } ?: vehicle
        showPlate(plateNo)
    }

    /** Page [page] of the passages of vehicle [vehicleId] (VehicleDebt); page 1 starts the list again. */
    fun loadDebts(page: Long, vehicleId: Long) {
        if (page == 1L) {
            debtItems.clear()
            currentPage = 1
            pageNumber = 1
        }
        isLoading = true
        loading = true
        val api = getAppApi()
        val binding = mainBinding
        val status = AyanCallStatus<com.beldenia.model.api.VehicleDebtOutput>(DebtStatusHandler(this, page, binding))
        status.success { wrapped ->
            DebtListHandler(this, page, binding).invoke(wrapped)
            loading = false
            pageNumber = currentPage
            totalPages = (totalItems + PAGE_SIZE - 1) / PAGE_SIZE
        }
        VehicleDebtCall(api, status, VehicleDebtInput(vehicleId, false, page, PAGE_SIZE, "Id"), api.defaultBaseUrl).invoke()
    }

    /** The screen's binding, under the name its Java handlers read. */
    fun getBinding(): AirPollutionViewBinding = mainBinding

    fun loadDebtList(page: Long, vehicleId: Long) = loadDebts(page, vehicleId)

    fun loadPage(page: Long, vehicleId: Long) = loadDebts(page, vehicleId)

    fun requestTraffic(page: Long, vehicleId: Long) = loadDebts(page, vehicleId)
}
