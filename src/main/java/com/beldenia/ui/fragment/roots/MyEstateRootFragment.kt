/*
 * Root tab screen for estate services that marks tab 0 as selected. All of its setup happens in
 * onBindingReady: it shows the toolbar message badge, fills a two-item category grid, and adds
 * banners when the main activity holds some for this class.
 */
package com.beldenia.ui.fragment.roots

import app.adapter.BannerAdapter
import app.adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import callbacks.NotificationSummaryCallback
import databinding.FragmentMyEstateRootBinding
import databinding.ToolbarBinding
import unnamed.changeVisibility
import app.citizenship.calls.MyEstateCategoryClickHandler
import ir.elrira.pushsdk.core.AyanNotification
import util.setupBanners
import util.setupGrid

class MyEstateRootFragment : BaseFragment<FragmentMyEstateRootBinding>() {

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyEstateRootBinding =
        FragmentMyEstateRootBinding::inflate
    override fun hasBottomNavigation() = true
    override fun isFireStationVisible() = true
    override fun canShowMessages() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Writes 0 into the static that is shared with the other root tabs, before
        // super.onCreateView runs.
        BaseFragment.selectedTab = 0

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBindingReady() {
        // Relies on the header being a ToolbarBinding; any other header type throws when the
        // callback fires.
        AyanNotification.getNotificationsSummery(NotificationSummaryCallback(getMainActivity()) {
            (headerBinding as ToolbarBinding).messagesBadgeTv.changeVisibility(it)
        })

        // Unlike MyCityRootFragment, this grid is filled when the binding is ready rather than in
        // onViewReady.
        binding.myEstateRv.setupGrid(3)
        binding.myEstateRv.setAdapter(
            CategoryAdapter(
                getMainActivity(),
                "my_estate",
                listOf(
                    "املاک من",
                    "قبوض خدماتی"
                ),
                MyEstateCategoryClickHandler(this),
            )
        )
        // The lookup uses this class's canonical name; a key mapped to null leaves the list with a
        // null adapter.
        if (getMainActivity().banners.containsKey(MyEstateRootFragment::class.java.canonicalName)) {
            binding.bannersRcl.setupBanners()
            binding.bannersRcl.setAdapter(
                getMainActivity().banners[MyEstateRootFragment::class.java.canonicalName]?.let {
                    BannerAdapter(
                        getMainActivity(),
                        it
                    )
                }
            )
        }
    }

    override fun isRootScreen() = true
    override fun hasToolbar() = true


    override fun getTitle2(): String {
        return "تهران من"
    }

}
