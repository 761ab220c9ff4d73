package com.beldenia.ui.fragment.public_supervision

import pager.FragmentsPagerAdapter as TabsPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.BaseFragment
import app.signup.TabAndRetrieverCallbacks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beldenia.R
import app.ui.binding.UrbanMessageTabBinding
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment

class GardaLorTabFragment : BaseFragment<UrbanMessageTabBinding>() {
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UrbanMessageTabBinding {
        return UrbanMessageTabBinding::inflate
    }

    /**
     * This is read on each access, so tabTitle must be set before the title is shown.
     */
    override fun getTitle2() = title2

    @get:JvmName("tabTitle2")
    val title2: String
        get() = tabTitle

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        // The children copy tabTitle and parentId when the adapter is built, so both must be set
        // before the view is created. History is at index 0 and the new-message page is at index
        // 1.
        val keptAdapter = view.findViewById<ViewPager2>(R.id.viewPager)?.adapter != null
        view.findViewById<ViewPager2>(R.id.viewPager)?.apply {
            // The kept pager keeps its pages (and what the form holds) when the tabs come back
            // from a screen opened over them; its adapter saves no state, so nothing restores over them.
            if (adapter != null) {
                // The pages make their views again with this screen's, so the kept pager puts the
                // shown ones back in place as they are made; the form's switch to the history page
                // now turns this pager (the view it was made with has gone).
                childFragmentManager.fragments.filterIsInstance<NewGardaLorMessageFragment>().forEach { it.onSwitchToHistory = { setCurrentItem(0, false) } }
                (adapter as TabsPagerAdapter).placeShownPages(this)
                return@apply
            }
            adapter = TabsPagerAdapter(
                listOf(
                    PlusMessagesHistoryFragment().let {
                        it.fragmentTitle = tabTitle
                        it.topicId = parentId
                        it
                    },
                    NewGardaLorMessageFragment().let {
                        it.fragmentTitle = tabTitle
                        it.topicId = parentId
                        // This jumps back to index 0, the history page, without animation.
                        it.onSwitchToHistory = {
                            view.findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(0, false)
                        }
                        it
                    },
                ).onEach { subFragment ->
                    subFragment.showsBackButton = false
                    subFragment.isToolbarHidden = true
                },
                this@GardaLorTabFragment
            )
        }
        // attach() needs an adapter on the pager, which is why the adapter is set above first.
        TabLayoutMediator(
            view.findViewById<TabLayout>(R.id.tabLayout),
            view.findViewById<ViewPager2>(R.id.viewPager),
            TabAndRetrieverCallbacks(2)
        ).attach()
        // A new pager starts on the last page. With two pages, itemCount - 1 = 1, the new-message
        // page.
        if (!keptAdapter) view.findViewById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount?.let {
            view.findViewById<ViewPager2>(R.id.viewPager)
                ?.setCurrentItem(
                    it - 1,
                    false
                )
        }
    }

    var parentId: Long? = null
    var tabTitle = ""

    companion object {
        val initialTab = 0
    }
}
