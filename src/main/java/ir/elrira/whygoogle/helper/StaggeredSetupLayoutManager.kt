/*
 * Staggered grid layout manager whose layout pass simply defers to StaggeredGridLayoutManager,
 * adding no behaviour of its own.
 */
package ir.elrira.whygoogle.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSetupLayoutManager protected constructor() : StaggeredGridLayoutManager(null, null, 0, 0) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
