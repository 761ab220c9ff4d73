/*
 * Turns a touch on a view into a click on the holder's whole row by calling performClick on its
 * itemView when the touch ends.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;

public final class HolderTouchListener implements View.OnTouchListener {

    // Identifies the creating call site; all variants behave the same.
    public final int variant;
    public final BindingViewHolder holder;

    public HolderTouchListener(BindingViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Action 1 is MotionEvent.ACTION_UP. Returning true for every event also consumes down and
        // move events, so the touched view does no handling of its own.
        if (motionEvent.getAction() == 1) {
            viewHolder.itemView.performClick();
        }
        return true;

    }
}
