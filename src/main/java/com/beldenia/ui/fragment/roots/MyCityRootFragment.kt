/*
 * Root tab screen that marks tab 1 as selected, shows the toolbar message badge from the
 * notification summary, adds banners when the main activity holds some for this class, and fills a
 * grid of city service categories. The badge and banners are set in onBindingReady. The grid is
 * filled later, in onViewReady, after the keyboard is hidden.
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
import databinding.FragmentMyCityRootBinding
import databinding.ToolbarBinding
import unnamed.changeVisibility
import app.citizenship.calls.MyCityCategoryClickHandler
import ir.elrira.pushsdk.core.AyanNotification
import util.setupBanners
import util.setupGrid

class MyCityRootFragment : BaseFragment<FragmentMyCityRootBinding>() {
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyCityRootBinding =
        FragmentMyCityRootBinding::inflate

    override fun hasBottomNavigation() = true
    override fun isFireStationVisible() = true
    override fun canShowMessages() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // selectedTab is a static shared by all BaseFragment screens; this tab writes 1 and
        // MyEstateRootFragment writes 0, in both cases before super.onCreateView runs.
        BaseFragment.selectedTab = 1

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBindingReady() {

        // The cast assumes the header is a ToolbarBinding; any other header type would throw once
        // the summary callback runs.
        AyanNotification.getNotificationsSummery(NotificationSummaryCallback(getMainActivity()) {
            (headerBinding as ToolbarBinding).messagesBadgeTv.changeVisibility(it)
        })

        // Banners are keyed by this class's canonical name; if that key maps to null, ?.let yields
        // null and the list is given a null adapter.
        if (getMainActivity().banners.containsKey(MyCityRootFragment::class.java.canonicalName)) {
            binding.bannersRcl.setupBanners()
            binding.bannersRcl.setAdapter(
                getMainActivity().banners[MyCityRootFragment::class.java.canonicalName]?.let {
                    BannerAdapter(
                        getMainActivity(),
                        it
                    )
                }
            )
        }
    }

    override fun onViewReady() {
        hideKeyboard()

        binding.myCityServicesRv.setupGrid(3)
        binding.myCityServicesRv.setAdapter(
            CategoryAdapter(
                getMainActivity(),
                "my_city",
                listOf(
                    "حوادث آتش\u200cنشانی",
                    "137 پلاس",
                    "بلیت درون\u200cشهری",
                    "میوه و تره\u200cبار",
                    "خدمات آنلاین",
                    "نقشه تهران",
                    "شهر آماده",
                    "تاکسی",
                    "بهشت زهرا",
                    "میزخدمت شهرداری",
                    "مترو"
                ),
                MyCityCategoryClickHandler(this),
            )
        )
    }
    override fun isRootScreen() = true

    override fun getTitle2(): String {
        return "تهران من"
    }
    override fun hasToolbar() = true

}
