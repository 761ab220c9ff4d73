package com.beldenia.ui.fragment.cemetry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DeceasedSearchBinding
import app.ui.listeners.BaseFragment
import cemetery.SearchResultsAdapterSetup
import cemetery.SearchResultsViewSetup
import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchInput
import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchOutput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * The results of a deceased search in Behesht-Zahra (BeheshtZahraBurialPlaceSearch), a page of
 * [pageSize] at a time: the next page is asked when the list reaches its end; a row's "see on map"
 * opens the grave on DeceasedMapFragment (BurialPlaceClickHandler).
 */
class DeceasedInformationFragment : BaseFragment<DeceasedSearchBinding>() {

    /** The search as SearchDeceasedFragment filled it; Offset and Count are set for each page. */
    var searchInput: BeheshtZahraBurialPlaceSearchInput? = null

    /** A page is being asked. */
    @JvmField
    var isLoading: Boolean = false

    /** The last page was full, so another one may follow. */
    @JvmField
    var hasMorePages: Boolean = true

    /** The page asked last (0 for the first). */
    @JvmField
    var pageIndex: Long = 0L

    @JvmField
    val pageSize: Int = 10

    val hasMore: Boolean
        get() = hasMorePages

    override fun getTitle2(): String = "نتایج جستجوی متوفی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DeceasedSearchBinding =
        DeceasedSearchBinding::inflate

    fun getBinding(): DeceasedSearchBinding = mainBinding

    override fun onViewReady() {
        mainBinding.searchFormLl.visibility = View.GONE
        accessViews(SearchResultsAdapterSetup(this))
        accessViews(SearchResultsViewSetup(this))
        isLoading = true
        callTopDeceasedLocations()
    }

    fun loadNextPage() = callTopDeceasedLocations()

    /** Asks page [pageIndex] of the search; BurialSearchHandler adds it to the list. */
    @Suppress("UNCHECKED_CAST")
    fun callTopDeceasedLocations() {
        val input = searchInput ?: return
        input.Offset = pageIndex * pageSize
        input.Count = pageSize.toLong()
        val status = AyanCallStatus<BeheshtZahraBurialPlaceSearchOutput>()
        status.success(BurialSearchHandler(this) as (WrappedPackage<*, BeheshtZahraBurialPlaceSearchOutput>) -> Unit)
        status.changeStatus(BurialStateHandler(this, status) as (CallingState) -> Unit)
        appApi.ayanCall(status, "BeheshtZahraBurialPlaceSearch", input)
    }
}
