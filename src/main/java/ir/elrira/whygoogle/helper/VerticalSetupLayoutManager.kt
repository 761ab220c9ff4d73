/*
 * Vertical, non-reversed list layout manager that invokes the optional layoutCallback after each
 * layout pass that is not a pre-layout pass; a null callback is skipped.
 */
package ir.elrira.whygoogle.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerticalSetupLayoutManager(context: Context, private val layoutCallback: (() -> Unit)?) : LinearLayoutManager(context, VERTICAL, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) {
            layoutCallback?.invoke()
        }
    }
}
