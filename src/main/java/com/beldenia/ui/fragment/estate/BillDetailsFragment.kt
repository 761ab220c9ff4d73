/*
 * Shows a bill as two swipeable pages with tabs: a history list filtered by the bill code and a
 * details page for the bill id. The caller sets bill, billCode and billId before the view is
 * built, because onRootViewReady copies them into the child fragments only once. The pager adapter
 * must be installed before the tab mediator is attached, and the last page is then selected, so
 * the details page is what the user sees first.
 */
package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.BaseFragment
import app.ui.listeners.TabHandler
import com.google.android.material.tabs.TabLayoutMediator
import com.beldenia.R
import com.beldenia.model.api.Bill
import com.beldenia.ui.fragment.profile.TransactionListFragment
import databinding.FragmentBillDetailsBinding
import unnamed.analytics
import pager.FragmentsPagerAdapter

class BillDetailsFragment : BaseFragment<FragmentBillDetailsBinding>() {

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)

        // If no ViewPager2 with this id is found, no adapter is set, and the page selection
        // further down is skipped as well.
        view.findViewById<ViewPager2>(R.id.viewPager)?.let { pager ->
            pager.adapter = FragmentsPagerAdapter(
                listOf(
                    EstateBillHistoryFragment().also {
                        // billCode becomes the history page's filter, while billId below goes only
                        // to the details page.
                        it.bill = bill
                        it.filter = billCode
                        it.showsBackButton = false
                        it.isToolbarHidden = true
                    },
                    EstateBillDetailsFragment().also {
                        it.bill = bill
                        it.billId = billId
                        it.showsBackButton = false
                        it.isToolbarHidden = true
                    },
                ),
                this
            )
        }

        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this must stay
        // after the adapter setup above.
        TabLayoutMediator(
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.viewPager),
            TabHandler(1)
        ).attach()
        // With two pages, itemCount 2 minus 1 gives index 1, so the details page opens first, and
        // passing false skips the scroll animation.
        view.findViewById<ViewPager2>(R.id.viewPager)?.let {
            it.adapter?.itemCount?.minus(1)
                ?.let { it1 -> it.setCurrentItem(it1, false) }
        }

    }

    override fun onHidden() {
        // The name has no spaces or hyphens, so both replacements leave it as "transaction_list".
        val event = "transaction_list".replace(" ", "_").replace("-", "_")
        analytics?.logEvent(event, null)
        openFragment(TransactionListFragment(), null)
    }

    /**
     * Falls back to a fixed Persian title when there is no bill or its title is null.
     */
    override fun getTitle2(): String =
        bill?.title ?: "قبوض خدماتی"

    @JvmField
    var billId: Long? = null
    @JvmField
    var billCode: String? = null
    @JvmField
    var bill: Bill? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillDetailsBinding {
        return BillDetailsInflater
    }
}
