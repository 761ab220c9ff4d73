package com.beldenia.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class EmptySpaceClickableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var onEmptySpaceClickListener: (() -> Unit)? = null

    // A touch that starts where no child item lies counts as a click on empty space.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the listener fires once per gesture, including a drag or
        // scroll that starts in empty space.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val child = findChildViewUnder(event.x, event.y)
            if (child == null) onEmptySpaceClickListener?.invoke()
        }
        // The event is always passed on, so the list still scrolls and items still get touches.
        return super.dispatchTouchEvent(event)
    }

}
