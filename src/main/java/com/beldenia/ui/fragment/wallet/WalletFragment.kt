/*
 * Shows the wallet screen: a two-page pager for refunding and increasing credit under tabs, with
 * one shared button whose label follows the selected page. onRootViewReady builds the pager and
 * tabs, opens on the last page, and registers a page callback that logs an analytics event and
 * relabels the button. onDestroyView unregisters that callback. onViewReady hands the binding to a
 * financial-info requester and gives the button a click listener. The binding comes from a private
 * inflater that checks each required child view in turn and throws naming the first one that is
 * missing.
 */
package com.beldenia.ui.fragment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.BaseFragment
import app.ui.listeners.TabHandler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beldenia.R
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment
import com.beldenia.ui.fragment.profile.RefundCreditFragment
import com.beldenia.ui.fragment.profile.TransactionListFragment
import app.ui.binding.CreditAmountBinding
import app.belronex.ui.ClickActionListener
import pager.FragmentsPagerAdapter
import pager.PageSelectedCallback
import ui.wallet.AccountFinancialInfoRequester
import unnamed.firebaseAnalytics
import app.caller.ViewFinder

class WalletFragment : BaseFragment<CreditAmountBinding>() {
    companion object {
        const val DEFAULT_PAGE = 0
        const val DEFAULT_INT = 0
    }


    var pageChangeCallback: PageSelectedCallback? = null
    /**
     * Passed to the increase-credit page as its initialAmount when the pager is built, so it must
     * be set before onRootViewReady runs.
     */
    @JvmField
    var userId: Long? = null

    override fun onActionClicked() {
        // The replace calls turn spaces and hyphens into underscores; this name has neither, so
        // the event is logged as transaction_list.
        val eventName = "transaction_list".replace(" ", "_").replace("-", "_")
        firebaseAnalytics?.let { it.logEvent(eventName, null) }
        openFragment(TransactionListFragment(), null)
    }

    override fun getSubtitle(): String = "تراکنش\u200cها"


    override fun getTitle2(): String = "کیف\u200cپول"
    override fun getActionIconRes(): Int? = R.drawable.ic_history_black_24dp

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CreditAmountBinding =
        WalletBindingInflater

    override fun onDestroyView() {
        super.onDestroyView()
        // Null if onRootViewReady never ran, and then nothing is unregistered.
        pageChangeCallback?.let {
            mainBinding.viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onViewReady() {
        withBinding(AccountFinancialInfoRequester(this))
        mainBinding.button.setOnClickListener(
            ClickActionListener(15, this)
        )

    }

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        view.findViewById<ViewPager2>(R.id.viewPager)
            ?.apply {
                adapter = FragmentsPagerAdapter(
                    listOf<BaseFragment<*>>(
                        RefundCreditFragment(),
                        IncreaseCreditFragment().apply { initialAmount = userId  },

                        ).apply {
                        forEach {
                            it.showsBackButton = false
                            it.isToolbarHidden = true
                        }
                    },
                    this@WalletFragment
                )
            }

        // The mediator is attached but not kept in a field, so this fragment never detaches it.
        TabLayoutMediator(
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.viewPager),
            TabHandler(3)
        ).attach()


        view.findViewById<ViewPager2>(R.id.viewPager)?.apply {
            // With two pages itemCount is 2, so the pager opens on index 1, the increase-credit
            // page, without animating.
            adapter?.itemCount?.let { lastPageIndex ->
                view.findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(lastPageIndex - 1, false)
            }
        }


        // Positions follow the adapter's list order, 0 for refund and 1 for increase; any other
        // position leaves the label as it is.
        pageChangeCallback = PageSelectedCallback { position ->
            when (position) {
                0 -> {
                    val eventName = "refund_credit".replace(" ", "_").replace("-", "_")
                    firebaseAnalytics?.let { it.logEvent(eventName, null) }
                    mainBinding.button.text = "استرداد وجه"
                }
                1 -> {

                    val eventName = "increase_credit".replace(" ", "_").replace("-", "_")
                    firebaseAnalytics?.let { it.logEvent(eventName, null) }
                    mainBinding.button.text = "افزایش موجودی"
                }

            }
        }.also { onPageChangeCallback ->
            view.findViewById<ViewPager2>(R.id.viewPager)?.apply {
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }

    }


    private object WalletBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> CreditAmountBinding {
        override fun invoke(
            p0: LayoutInflater,
            p1: ViewGroup?,
            p2: Boolean
        ): CreditAmountBinding {
            // The view is inflated unattached and is added to p1 by hand only when p2 is true, in
            // which case p1 must not be null.
            val view = p0.inflate(R.layout.fragment_wallet, p1, false)
            if (p2) {
                p1!!.addView(view)
            }
            // id of the view that is looked up, reported if it is missing
            var id = R.id.appBar
            // Before each lookup, id is moved to the view about to be checked, so on failure it
            // names the first view not found. appBar and tabLayout are only checked for and are
            // not passed to the binding.
            if ((ViewFinder.findChildView(R.id.appBar, view) as AppBarLayout?) != null) {
                id = R.id.button
                val button = ViewFinder.findChildView(R.id.button, view) as AppCompatButton?
                if (button != null) {
                    id = R.id.creditValueTv
                    val creditValueTv = ViewFinder.findChildView(R.id.creditValueTv, view) as AppCompatTextView?
                    if (creditValueTv != null) {
                        id = R.id.rialTv
                        val rialTv = ViewFinder.findChildView(R.id.rialTv, view) as AppCompatTextView?
                        if (rialTv != null) {
                            id = R.id.tabLayout
                            if ((ViewFinder.findChildView(R.id.tabLayout, view) as TabLayout?) != null) {
                                id = R.id.viewPager
                                val viewPager = ViewFinder.findChildView(R.id.viewPager, view) as ViewPager2?
                                if (viewPager != null) {
                                    return CreditAmountBinding(
                                        view as RelativeLayout, button, creditValueTv, rialTv, viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the message carries that view's
            // resource name.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

}
