package com.beldenia.ui.fragment.urban_messages

import android.view.LayoutInflater
import android.view.ViewGroup
import app.messages.AddressViewsSetup
import app.messages.RegionsStatusHandler
import app.ui.binding.AddressFormBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.GardaLorAreaItem
import com.beldenia.model.api.GardaLorRegionsItem
import com.beldenia.model.api.GardaLorServicesAreasInput
import com.beldenia.model.api.GardaLorServicesAreasOutput
import com.beldenia.model.api.GardaLorServicesRegionsOutput
import com.beldenia.model.api.TitleIDItem
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * The manual address of a 137 message: region, then an area of that region, then the address
 * text. The confirm button hands the choice to [onSelectionListener] and goes back.
 */
class AddressFragment : BaseFragment<AddressFormBinding>() {

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddressFormBinding =
        AddressFormBinding::inflate

    override fun getTitle2() = "وارد کردن دستی نشانی"

    @JvmField val regions = ArrayList<GardaLorRegionsItem>()
    @JvmField val regionNames = HashMap<Long, String>()
    @JvmField val areas = ArrayList<GardaLorAreaItem>()
    /** The areas loaded for the chosen region (the same list as [areas]). */
    @JvmField val coverageAreas = areas
    @JvmField var selectedRegionId: Long? = null

    /** The region picked; picking one loads its areas and drops the area chosen before. */
    var regionId: Long? = null
        set(value) {
            if (value != field) {
                areaId = null
                areaTitle = null
                areas.clear()
                value?.let { loadAreas(it) }
            }
            field = value
        }
    var areaId: Long? = null
    var regionTitle: String? = null
    var areaTitle: String? = null
    var onSelectionListener: ((regionId: Long?, areaId: Long?, regionTitle: String?, areaTitle: String?, address: String?) -> Unit)? = null

    /** The choices of the region and area sheets. */
    val regionItems: List<TitleIDItem>
        get() = regions.map { TitleIDItem(it.ID, it.Name) }
    val areaItems: List<TitleIDItem>
        get() = areas.map { TitleIDItem(it.ID, it.Name) }

    override fun onViewReady() {
        accessViews(AddressViewsSetup(this))
        mainBinding.regionTv.text = regionTitle ?: "انتخاب کنید"
        mainBinding.areaTv.text = areaTitle ?: "انتخاب کنید"
        appApi.ayanCall(AyanCallStatus<GardaLorServicesRegionsOutput>(RegionsStatusHandler(this)), "GardaLorServicesRegions")
    }

    fun loadAreas(regionId: Long) {
        appApi.ayanCall(
            AyanCallStatus<GardaLorServicesAreasOutput> { success(SupervisionAreasHandler(this@AddressFragment)) },
            "GardaLorServicesAreas",
            GardaLorServicesAreasInput(regionId)
        )
    }
}
