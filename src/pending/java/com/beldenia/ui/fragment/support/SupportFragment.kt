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

    var unreadCount = 0
    var isTicketAdded = false
    /**
     * Starts at 1 to match the first page that onViewReady requests.
     */
    var pageNumber: Long = 1
    var tickets: ArrayList<TiketItem> = arrayListOf()

    override val binder: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSupportBinding
        get() = FragmentSupportBinding::inflate

    override fun getTitle2(): String = "درخواست\u200cهای پشتیبانی"

    override fun onViewReady() {
        addCallback(SupportViewsInitializer(this))

        addCallback(SupportListBinder(this))

        addCallback(LoadTicketsPage(this, 1))
    }

    override fun onBindingReady() {
        hideKeyboard()
        // The flag is stored as the string "true" or "false". A missing key yields "", so only an
        // explicit "true" triggers a reload.
        val isAdded = AppUtils.getPreferences(requireContext()).getString("pref_is_ticket_added", "") ?: "false"
        if (isAdded == "true") {
            addCallback(LoadTicketsPage(this, 1))
            // Resetting to "false" makes each set flag cause exactly one reload of page 1.
            AppUtils.putValue(
                    AppUtils.getPreferences(
                            requireContext()
                    ), "pref_is_ticket_added", "false")
        }
    }


}
