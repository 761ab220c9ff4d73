/*
 * Lets the user pick a region and an area from lists fetched through the app API, type an address,
 * and hand all of it to onSelectionListener before leaving the screen. onViewReady requests the
 * regions, builds parent-name labels for them, and fills the form from any preset choices.
 * Choosing a region requests that region's areas through loadServicesAreas, and the region and
 * area dialogs list whatever the regions and areas lists hold when they are opened. The next
 * button checks the choices in a fixed order and stops at the first one that is missing.
 */
package com.beldenia.ui.fragment.public_supervision

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.ui.binding.AddressFormBinding
import com.beldenia.model.api.GardaLorAreaItem
import com.beldenia.model.api.GardaLorRegionsItem
import com.beldenia.model.api.GardaLorServicesAreasInput
import com.beldenia.model.api.GardaLorServicesAreasOutput
import com.beldenia.model.api.GardaLorServicesRegionsOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** The regions of a regions answer, under the name this form reads. */
private val GardaLorServicesRegionsOutput.GardaLorRegionsItem: List<GardaLorRegionsItem>
    get() = List

/** The areas of an areas answer, under the name this form reads. */
private val GardaLorServicesAreasOutput.GardaLorAreaItem: List<GardaLorAreaItem>
    get() = List

/**
 * requireContext throws when the fragment is not attached, so this only works while the form is on
 * screen.
 */
private fun GardaLorAddressFragment.toast(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

/**
 * SHOW_IMPLICIT marks the request as one the user did not make directly, so the system may decline
 * it.
 */
private fun GardaLorAddressFragment.showKeyboard(view: View) {
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

private fun GardaLorAddressFragment.removeKeyboard() {
    hideKeyboard()
}

/** Leaves the form, back to the screen that opened it. */
private fun GardaLorAddressFragment.popMyself() {
    pop()
}

class GardaLorAddressFragment : BaseFragment<AddressFormBinding>() {

    override fun createBindingInflater() = { inflate: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
        AddressFormBinding.inflate(inflate, container, attachToRoot)
    }

    override fun getTitle2() = "وارد کردن دستی نشانی"

    /**
     * Callers may set these before the view is ready: regionId preloads its areas and the titles
     * fill the two labels.
     */
    @JvmField
    var regionId: Long? = null
    @JvmField
    var areaId: Long? = null
    @JvmField
    var regionTitle: String? = null
    @JvmField
    var areaTitle: String? = null
    /**
     * The fifth argument is the text typed in the address field, not the areaSummary field.
     */
    @JvmField
    var onSelectionListener: ((regionId: Long?, areaId: Long?, regionTitle: String?, areaTitle: String?, areaSummary: String?) -> Unit)? = null

    /**
     * Cleared before each fill, so a repeated successful answer does not add duplicates.
     */
    @JvmField
    val regions = ArrayList<GardaLorRegionsItem>()
    @JvmField
    val areas = ArrayList<GardaLorAreaItem>()
    /**
     * Keyed by a region's ParentID, or -1 when it has none. For example, regions {Id 5, ParentID
     * 2} and {Id 2, RegionName X} give the entry 2 to X.
     */
    @JvmField
    val regionTitles = HashMap<Long, String>()
    /**
     * Used only to prefill the address field; typing does not update it.
     */
    @JvmField
    var areaSummary: String = ""

    override fun onViewReady() {
        getAppApi().ayanCall<GardaLorServicesRegionsOutput>(
            AyanCallStatus {
                success { output ->
                    regions.clear()

                    output.response?.Parameters?.GardaLorRegionsItem?.let {
                        regions.addAll(it)
                    }

                    // Each parent id maps to the name of the parent region
                    regions.forEach { region ->
                        regionTitles[region.ParentID ?: -1L] = regions.find { it.Id == region.ParentID }?.RegionName ?: ""
                    }
                }
            },
            "GardaLorServicesRegions"
        )
        // Loads the areas of a preset region so the area dialog has entries without choosing the
        // region again.
        regionId?.let { loadServicesAreas(it) }
        mainBinding.regionTv.text = regionTitle ?: "انتخاب کنید"
        mainBinding.areaTv.text = areaTitle ?: "انتخاب کنید"
        mainBinding.addressEdt.setText(areaSummary)

        withBinding {
            regionTv.setOnClickListener {
                ChooseRegionDialogFragment().apply {
                    itemsExt = regions.map {
                        (regionTitles[it.ParentID ?: -1L] + " - " + it.RegionName!!) to {
                            // Only a change of region drops the chosen area, because that area
                            // belongs to the old region.
                            if (regionId != it.Id) {
                                areaId = null
                                areaTitle = null
                                areaTv.text = "انتخاب کنید"
                            }
                            regionId = it.Id
                            regionTv.text = (regionTitles[it.ParentID ?: -1L] + " - " + it.RegionName!!)
                            // Read back from the label so the title passed on matches the text
                            // shown.
                            regionTitle = regionTv.text.toString()
                            // The areas list is replaced only when this answer succeeds.
                            loadServicesAreas(it.Id!!)
                        }
                    }.toMutableList()
                }.show(parentFragmentManager, "Regions")
            }

            areaTv.setOnClickListener {
                ChooseAreaDialogFragment().apply {
                    itemsExt = areas.map {
                        it.AreaName!! to {
                            areaId = it.Id
                            areaTv.text = it.AreaName!!
                            areaTitle = areaTv.text.toString()
                        }
                    }.toMutableList()
                }.show(parentFragmentManager, "Areas")
            }

            nextBtn.setOnClickListener {
                // Checked in this order: region, area, then address length. The first check that
                // fails shows its message and ends the click.
                if (regionId == null) {
                    toast("لطفا منطقه شهرستان را انتخاب کنید")
                    return@setOnClickListener
                }
                if (areaId == null) {
                    toast("لطفا منطقه شهری را انتخاب کنید")
                    return@setOnClickListener
                }
                // An address of 3 characters fails this check and one of 4 passes.
                if (addressEdt.text.toString().length < 4) {
                    addressEdt.error = "نشانی را به درستی وارد کنید"
                    addressEdt.requestFocus()
                    showKeyboard(addressEdt)
                    return@setOnClickListener
                }
                removeKeyboard()

                // Called before popMyself, while the form is still shown.
                onSelectionListener?.invoke(
                    regionId,
                    areaId,
                    regionTitle,
                    areaTitle,
                    addressEdt.text.toString()
                )
                popMyself()
            }
        }
    }

    /**
     * Sends id in a GardaLorServicesAreasInput. A successful answer replaces the areas list, and a
     * failed one leaves it as it was.
     */
    fun loadServicesAreas(id: Long) {
        getAppApi().ayanCall<GardaLorServicesAreasOutput>(
            AyanCallStatus {
                success { output ->
                    areas.clear()
                    output.response?.Parameters?.GardaLorAreaItem?.let {
                        areas.addAll(it)
                    }
                }
            },
            "GardaLorServicesAreas",
            GardaLorServicesAreasInput(id)
        )
    }
}
