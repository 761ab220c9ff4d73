@file:JvmName("RecyclerViewKt")

package app.media

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.beldenia.helper.RtlGridLayoutManager

/**
 * Set specific RTL [GridLayoutManager].
 *
 * When [wrapContent] is set, the item at [fullWidthPosition] spans two columns.
 */
public fun RecyclerView.setRtlGridLayout(
    spanCount: Int,
    wrapContent: Boolean,
    fullWidthPosition: Int?,
) {
    this.layoutManager = RtlGridLayoutManager(this.context, spanCount)
    // Without wrapContent the default lookup gives every item one span, so fullWidthPosition is
    // ignored.
    if (wrapContent) {
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (fullWidthPosition != null && position == fullWidthPosition) {
                    // Always two spans, whatever spanCount is; with a spanCount of 3 this item
                    // leaves one column empty.
                    2
                } else {
                    1
                }
            }
        }
        (this.layoutManager as RtlGridLayoutManager).spanSizeLookup = spanSizeLookup
    }
}

/**
 * Return the value of `findLastVisibleItemPosition()` of the [LinearLayoutManager] or [GridLayoutManager] of this [RecyclerView],
 * or 0 for any other layout manager.
 */
public fun RecyclerView.getSpanCount(): Int {
    // Copied into a local val so the when branches can smart-cast it, since the property is
    // mutable.
    val layoutManager = this.layoutManager
    when (layoutManager) {
        is LinearLayoutManager -> {
            return layoutManager.findLastVisibleItemPosition()
        }
        is GridLayoutManager -> {
            return layoutManager.findLastVisibleItemPosition()
        }
        else -> {
            // return 0 for any other layout manger
            return 0
        }
    }
}

/**
 * Add a scroll listener to the [RecyclerView] instance that passes the [position] given by `findLastVisibleItemPosition()`
 * whenever it is scrolled with a positive vertical delta.
 */
public fun RecyclerView.addPositionListener(onScrolledUp: (position: Int) -> Unit) {
    this.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only positive deltas count; upward scrolls and the zero delta after a layout
                // pass never reach the callback.
                if (dy > 0) {
                    val layoutManager = this@addPositionListener.layoutManager
                    // Layout managers without a branch below return early, so the callback is not
                    // invoked for them.
                    val position = when (layoutManager) {
                        is LinearLayoutManager -> {
                            layoutManager.findLastVisibleItemPosition()
                        }
                        is GridLayoutManager -> {
                            layoutManager.findLastVisibleItemPosition()
                        }
                        is StaggeredGridLayoutManager -> {
                            // not supported
                            return
                        }
                        else -> {
                            // other layout managers are not supported
                            return
                        }
                    }
                    onScrolledUp(position)
                }
            }
        }
    )
}

public fun RecyclerView.setDefaultRtlGridLayout() {
    // Three columns, every item spanning one.
    this.setRtlGridLayout(spanCount = 3, wrapContent = false, fullWidthPosition = null)
}
