/*
 * Grid layout manager that always lays out as right-to-left, whatever the device's layout
 * direction, so the first span sits at the right edge.
 */
package ir.elrira.whygoogle.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

open class RtlGridLayoutManager : GridLayoutManager {
    constructor(context: Context, spanCount: Int, orientation: Int) : super(context, spanCount, orientation, false)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    override fun isLayoutRTL(): Boolean {
        return true
    }
}
