package pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.BaseFragment

/**
 * The pages of a tabbed screen (e.g. the wallet's refund and increase-credit tabs), shown by a
 * ViewPager2 inside [host]: one given fragment per position.
 */
class FragmentsPagerAdapter(
    private val fragments: List<BaseFragment<*>>,
    host: Fragment
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * A host may set a new adapter with new pages each time its view is built (the wallet does),
     * so the pager saves no state: restored, it would name the pages of the adapter before, gone
     * with it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.parent as? ViewPager2)?.isSaveEnabled = false
    }

    /**
     * A host that keeps its pager while its own view is rebuilt (the 137/1888 message tabs) calls
     * this then, before its pages make their views again: each page shown in the pager goes back
     * into its holder as soon as its view is made, so the pager measures it. (Rebinding the kept
     * holders put the views back only in the middle of the pager's layout, left at 0×0.)
     */
    fun placeShownPages(pager: ViewPager2) {
        val list = pager.getChildAt(0) as RecyclerView
        for (i in 0 until list.childCount) onViewAttachedToWindow(list.getChildViewHolder(list.getChildAt(i)) as FragmentViewHolder)
    }
}
