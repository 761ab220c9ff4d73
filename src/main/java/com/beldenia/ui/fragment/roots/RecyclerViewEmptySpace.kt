package com.beldenia.ui.fragment.roots

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [onClick] when a tap lands on the list where no row is (home uses it to leave the
 * reordering mode). Taps on rows go on to the rows as before.
 */
fun RecyclerView.setOnEmptySpaceClickListener(onClick: () -> Any?) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (findChildViewUnder(e.x, e.y) == null) onClick()
            return false
        }
    })
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            return false
        }
    })
}
