package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.estate.BillsItemSelectedHandler
import app.estate.BillsStatusHandler
import app.estate.BillsViewsBinder
import app.ui.binding.BillsBinding
import app.ui.listeners.BaseFragment
import app.ui.sheet.EstateListSheet
import app.util.prefs
import com.beldenia.model.api.EstateBillsInput
import com.beldenia.model.api.EstateBillsOutput
import com.beldenia.model.api.EstateListItem
import com.beldenia.model.api.EstateListOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * "قبوض خدماتی": the service bills of one of the user's estates. The estates come from EstateList
 * (BillsListHandler picks the one given in [estateId], if any); the estate chooser (EstateListSheet)
 * changes it. The bills come from EstateBills (EstateBillsLoadedHandler lists them and refreshes the
 * ones flagged RefreshRequired). The buttons add an estate on the map, pick one on the map for its
 * bills, and add a bill (BillsViewsBinder).
 */
class BillsFragment : BaseFragment<BillsBinding>() {
    companion object {
        @JvmField
        val clinitMarker = 0

        @JvmField
        val stable = 0
    }

    /** The estate whose bills are shown (or to show once the estates are loaded). */
    @JvmField
    var estateId: Long? = null

    @JvmField
    var estateCode: String? = null

    /** The estate id the bills were last requested with; the reloads after a removal or payment use it. */
    @JvmField
    var billId: Long? = null

    /** Handed to the bill's history as its filter (the estate's land id). */
    @JvmField
    var billCode: String? = null

    @JvmField
    var landId: String? = null

    @JvmField
    var estates: List<EstateListItem> = emptyList()

    @JvmField
    var selectedEstateId: Long? = null

    @JvmField
    var selectedEstate: EstateListItem? = null

    @JvmField
    var selectedItem: EstateListItem? = null

    /** Bill refresh calls still running; the bills are loaded again when the last one has answered. */
    @JvmField
    var pendingCount = 0

    override fun getTitle2(): String = "قبوض خدماتی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BillsBinding =
        BillsBinding::inflate

    /** The screen's binding (the name the Java handlers call). */
    fun getBinding(): BillsBinding = mainBinding

    override fun onViewReady() {
        withBinding(BillsViewsBinder(this))
        // The estate title opens the estate chooser.
        mainBinding.titleText.setOnClickListener { chooseEstate() }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The estates are asked for on the first show, and again after an estate was added or
        // removed (the flag is cleared by BillsListHandler).
        if (estates.isEmpty() || requireContext().prefs.getBoolean("pref_refresh_bills_fragment", false)) {
            selectedEstateId = estateId
            val status = AyanCallStatus<EstateListOutput> { BillsStatusHandler(this@BillsFragment).invoke(this) }
            getAppApi().ayanCall(status, "EstateList")
        } else {
            estateId?.let { if (it != billId) loadBills(it) }
        }
    }

    /** Shows the user's estates to pick the one whose bills are listed. */
    fun chooseEstate() {
        if (estates.isEmpty()) {
            showMessage("ملکی ثبت نشده است")
            return
        }
        estates.forEach { it.Selected = it.EstateID == estateId }
        EstateListSheet(getMainActivity(), estates, BillsItemSelectedHandler(this, mainBinding)).show()
    }

    /** Asks for the bills of [estateId]; EstateBillsLoadedHandler lists them. */
    fun loadBills(estateId: Long) {
        this.estateId = estateId
        billId = estateId
        estates.firstOrNull { it.EstateID == estateId }?.let {
            landId = it.LandID
            billCode = it.LandID
        }
        val status = AyanCallStatus<EstateBillsOutput> {
            success { EstateBillsLoadedHandler(this@BillsFragment).invoke(it) }
        }
        getAppApi().ayanCall(status, "EstateBills", EstateBillsInput(estateId))
    }

    /** Loads the bills again (after a removal or the bills' refresh). */
    fun requestBills(estateId: Long) {
        loadBills(estateId)
    }
}
