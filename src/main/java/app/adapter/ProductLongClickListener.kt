package app.adapter

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Long press on a home product: enters reordering mode (rows wobble, the remove icon turns active,
 * pull to refresh is paused until Back leaves the mode).
 */
class ProductLongClickListener(private val adapter: ChosenProductsAdapter) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (adapter.isReordering) return false
        adapter.isReordering = true
        var parent = view.parent
        while (parent != null && parent !is SwipeRefreshLayout) parent = parent.parent
        (parent as? SwipeRefreshLayout)?.isEnabled = false
        adapter.notifyDataSetChanged()
        return true
    }
}
