package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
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
}
