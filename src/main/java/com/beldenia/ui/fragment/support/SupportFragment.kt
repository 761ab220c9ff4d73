/*
 * Shows the user's support tickets page by page. The counters, page number and ticket list are
 * public fields shared with the helper objects. onViewReady initializes the views, binds the list
 * and loads page 1. onBindingReady reloads page 1 once after a preference flag reports an added
 * ticket, then clears that flag.
 */
package com.beldenia.ui.fragment.support

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.TiketItem
import app.ui.binding.FragmentSupportBinding
import support.LoadTicketsPage
import support.SupportListBinder
import support.SupportViewsInitializer
import app.util.AppUtils
class SupportFragment : BaseFragment<FragmentSupportBinding>() {

    @JvmField var unreadCount = 0
    @JvmField var isTicketAdded = false
    @JvmField var pageNumber: Long = 1
    @JvmField var tickets: ArrayList<TiketItem> = arrayListOf()

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSupportBinding =
        FragmentSupportBinding::inflate

    override fun getTitle2(): String = "درخواست\u200cهای پشتیبانی"

    override fun onViewReady() {
        accessViews(SupportViewsInitializer(this))

        accessViews(SupportListBinder(this))

        accessViews(LoadTicketsPage(this, 1))
    }

    override fun onBindingReady() {
        hideKeyboard()
        // A missing key returns the default "", not "true", so nothing reloads. The "false"
        // fallback only applies when getString yields null.
        val isAdded = AppUtils.getPreferences(requireContext()).getString("pref_is_ticket_added", "") ?: "false"
        if (isAdded == "true") {
            accessViews(LoadTicketsPage(this, 1))
            // The flag is reset after the reload so later bindings don't fetch page 1 again.
            AppUtils.putValue(
                    AppUtils.getPreferences(
                            requireContext()
                    ), "pref_is_ticket_added", "false")
        }
    }


}
