/*
 * Serves two unrelated callbacks from one class. As a refresh listener, first is a SupportFragment
 * and second is its FragmentSupportBinding. As a popup-menu listener, first is a BindingViewHolder
 * and second is an AddressAdapter. With the wrong pairing, the casts at the top of a callback
 * throw ClassCastException.
 */
package app.adapter

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.swipe.BindingViewHolder
import app.ui.binding.FragmentSupportBinding
import com.beldenia.R
import com.beldenia.model.api.Address
import com.beldenia.ui.fragment.support.SupportFragment
import support.LoadTicketsPage

// One listener class for two callbacks: what first and second hold depends on the callback it serves.
class BoundListeners(val first: Any, val second: Any) :
    PopupMenu.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val fragment = first as SupportFragment
        val binding = second as FragmentSupportBinding

        // The ticket list is emptied and pushed into the adapter before page 1 is requested, so
        // the old rows disappear while the first page loads.
        fragment.tickets.clear()
        val rv: RecyclerView = (fragment.mainBinding as FragmentSupportBinding).supportRv
        val adapter = rv.getAdapter() as SupportTicketAdapter
        val list = fragment.tickets
        adapter.setCurrentItems(list)
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
        fragment.accessViews(LoadTicketsPage(fragment, 1L))
        // The spinner is stopped right away, not when loading ends.
        binding.refreshLayout.setRefreshing(false)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val holder = first as BindingViewHolder<*, *>
        val adapter = second as AddressAdapter
        // Edit forwards the row's Address to onMoreClick and delete forwards it to onItemClick. A
        // row with no bound item, or any other menu id, is consumed without action, and every path
        // reports the click as handled.
        when (menuItem.getItemId()) {
            R.id.edit -> {
                val item = holder.item as Address? ?: return true
                adapter.onMoreClick.invoke(item)
                return true
            }

            R.id.delete -> {
                val item = holder.item as Address? ?: return true
                adapter.onItemClick.invoke(item)
            }

            else -> return true
        }
        return true
    }
}
