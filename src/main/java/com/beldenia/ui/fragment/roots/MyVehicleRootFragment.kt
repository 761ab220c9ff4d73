/*
 * Sets up the root vehicle-services screen, flagged as a root screen with bottom navigation,
 * messages and a fire-station element. onCreateView sets the selected tab before the base class
 * builds the view. onViewReady then does three things: it asks the notification SDK for a summary
 * to show or hide the toolbar badge, fills the services list with seven fixed category labels, and
 * attaches banners cached in the activity under this class's name.
 */
package com.beldenia.ui.fragment.roots

import app.adapter.BannerAdapter
import app.adapter.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import callbacks.SummaryCallback
import app.ui.binding.FragmentMyVehicleRootBinding
import databinding.ToolbarBinding
import util.setUp
import util.setUpBannerList
import app.citizenship.calls.MyVehicleCategoryClickHandler
import ir.elrira.pushsdk.core.AyanNotification
import unnamed.ViewUtils
class MyVehicleRootFragment : BaseFragment<FragmentMyVehicleRootBinding>() {

    val hasBackNavigation: Boolean = true

    val binder: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyVehicleRootBinding
        get() = FragmentMyVehicleRootBinding::inflate

    override fun createBindingInflater() = binder

    override fun getTitle2(): String = "تهران من"

    override fun hasBottomNavigation(): Boolean = true

    override fun isRootScreen(): Boolean = true

    override fun canShowMessages(): Boolean = true

    override fun isFireStationVisible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is assigned before super runs, so any use of the tab during the base class's view
        // creation already sees 2.
        selectedTab = 2
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewReady() {

        // The callback's boolean directly drives the badge's visibility. The cast assumes the
        // header binding is a ToolbarBinding; any other type throws ClassCastException.
        AyanNotification.getNotificationsSummery(SummaryCallback(mainActivity) { isDataBase ->
            val messagesBadgeTv = (headerBinding as ToolbarBinding).messagesBadgeTv
            ViewUtils.changeVisibility(messagesBadgeTv, isDataBase)
        })

        mainBinding.myVehicleServicesRv.setUp(3)
        // The label order here is the order the adapter receives, keyed by "my_vehicle". Clicks
        // are routed to a handler that holds this fragment.
        val categoryAdapter = CategoryAdapter(
                mainActivity,
                "my_vehicle",
                listOf(
                        "لیست خودرو\u200cها",
                        "طرح ترافیک",
                        "خلافی",
                        "عوارض خودرو",
                        "پارک حاشیه\u200cای",
                        "معاینه فنی خودرو",
                        "باربرگ"
                ),
                MyVehicleCategoryClickHandler(this)
        )
        mainBinding.myVehicleServicesRv.adapter = categoryAdapter


        // Banners are looked up by canonical class name; when no entry exists, the banner list is
        // left unconfigured.
        if (mainActivity.bannersByFragment.containsKey(this::class.java.canonicalName)) {
            mainBinding.bannersRcl.setUpBannerList()
            // If the key maps to null, the adapter is set to null rather than left unchanged.
            mainBinding.bannersRcl.adapter = mainActivity.bannersByFragment[this::class.java.canonicalName]?.let { banners ->
                BannerAdapter(mainActivity, banners)
            }
        }

    }
}
