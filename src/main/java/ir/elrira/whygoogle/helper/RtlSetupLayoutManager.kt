/*
 * Vertical right-to-left grid that calls the optional layoutCallback after every layout pass
 * except pre-layout ones, so the callback runs only once children have been laid out for real.
 */
package ir.elrira.whygoogle.helper

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView

class RtlSetupLayoutManager(private val layoutCallback: (() -> Unit)?, spanCount: Int, context: Context) : RtlGridLayoutManager(context, spanCount, RecyclerView.VERTICAL) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) {
            Log.d("state", state.toString())
            layoutCallback?.invoke()
        }
    }
}
