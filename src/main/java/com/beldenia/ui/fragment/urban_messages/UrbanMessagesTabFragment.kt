package com.beldenia.ui.fragment.urban_messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.BaseFragment
import app.signup.TabAndRetrieverCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import com.beldenia.R
import app.ui.binding.UrbanMessageTabBinding
import pager.FragmentsPagerAdapter

/**
 * Hosts two pages, message history and new message, under one tab strip and opens on the last one.
 */
class UrbanMessagesTabFragment :
    BaseFragment<UrbanMessageTabBinding>() {
    companion object {
        const val DEFAULT_PAGE = 0
    }


    /**
     * Copied into both child pages when the root view is built, so setting it after
     * onRootViewReady does not reach them.
     */
    @get:JvmName("tabTitle2")
    @set:JvmName("setTabTitle2")
    var title2: String = ""

    var topicId: Long? = null

    private var tabMediator: TabLayoutMediator? = null

    fun getTitle(): String {
        return title2
    }

    override fun getTitle2() = getTitle()

    val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> UrbanMessageTabBinding
        get() = UrbanMessagesBindingInflater

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UrbanMessageTabBinding =
        { inflater, parent, attach -> UrbanMessageTabBinding.inflate(inflater, parent, attach) }

    override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        val keptAdapter = view.findViewById<ViewPager2>(R.id.viewPager)?.adapter != null
        view.findViewById<ViewPager2>(R.id.viewPager)?.apply {
            // The kept pager keeps its pages (and what the form holds) when the tabs come back
            // from a screen opened over them; its adapter saves no state, so nothing restores over them.
            if (adapter != null) {
                // The pages make their views again with this screen's, so the kept pager puts the
                // shown ones back in place as they are made; the form's switch to the history page
                // now turns this pager (the root it was made with went with the old view).
                childFragmentManager.fragments.filterIsInstance<NewUrbanMessageFragment>().forEach { it.onPermissionGranted = { setCurrentItem(0, false) } }
                (adapter as FragmentsPagerAdapter).placeShownPages(this)
                return@apply
            }
            // Array order is tab order: index 0 is the history page, index 1 is the new-message
            // page.
            val fragments = arrayOf<BaseFragment<*>>(

                PlusMessagesHistoryFragment().apply {
                    this.pageTitle = this@UrbanMessagesTabFragment.title2
                    this.topicId = this@UrbanMessagesTabFragment.topicId
                },
                NewUrbanMessageFragment().apply {
                    this.messageText = this@UrbanMessagesTabFragment.title2
                    this.categoryId = this@UrbanMessagesTabFragment.topicId
                    val rootLayout = view as RelativeLayout
                    // Switches back to the history page, index 0, with no scroll animation.
                    this.onPermissionGranted = {

                        rootLayout.findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(0, false)
                    }
                },
            ).toList().apply {
                // Each page hides its own toolbar and back button because it sits inside this tab
                // host.
                forEach {
                    it.showsBackButton = false
                    it.isToolbarHidden = true
                }
            }
            adapter = FragmentsPagerAdapter(fragments, this@UrbanMessagesTabFragment)
        }

        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.viewPager),
            TabAndRetrieverCallbacks(3)
        ).apply { attach() }
        // With two pages, itemCount is 2, so this selects index 1, the new-message page, without
        // animating. A kept pager stays on the page it was left on.
        if (!keptAdapter) view.findViewById<ViewPager2>(R.id.viewPager)?.apply {
            adapter?.itemCount?.let { lastPageIndex ->
                view.findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(lastPageIndex - 1, false)
            }
        }


    }

    private object UrbanMessagesBindingInflater :
        (LayoutInflater, ViewGroup, Boolean) -> UrbanMessageTabBinding {
        override fun invoke(
            p0: LayoutInflater,
            p1: ViewGroup,
            p2: Boolean
        ): UrbanMessageTabBinding {
            return UrbanMessageTabBinding.inflate(
                p0, p1, p2
            )
        }

    }


}
