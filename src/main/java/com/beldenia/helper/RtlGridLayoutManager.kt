/*
 * Grid layout manager whose items are always laid out right to left, whatever the locale or the
 * view's layout direction.
 */
package com.beldenia.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

open class RtlGridLayoutManager : GridLayoutManager {

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int, defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The override is final, so subclasses of this open class cannot turn right-to-left ordering
     * back off.
     */
    final override fun isLayoutRTL(): Boolean {

        return true
    }

}
