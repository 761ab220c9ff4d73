package lists

import androidx.recyclerview.widget.RecyclerView
import util.RecyclerViewUtils

/** The list set-up the bill screens call by this name: the shared RecyclerViewUtils.setUp. */
object ListSetup {
    @JvmStatic
    fun prepare(recyclerView: RecyclerView) = RecyclerViewUtils.setUp(recyclerView)
}
