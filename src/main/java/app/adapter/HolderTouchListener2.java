/*
 * Turns touches on a row control into a click on the row itself. On release it calls performClick
 * on the holder's itemView, and it consumes every touch, so the control never handles the event.
 * Both branches of the type switch behave the same.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.swipe.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener2 implements View.OnTouchListener {
    public final int type;
    public final BindingViewHolder viewHolder;

    public HolderTouchListener2(BindingViewHolder viewHolder, int i) {
        this.type = i;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                BindingViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Action 1 is MotionEvent.ACTION_UP, so one tap gives one click.
                if (event.getAction() == 1) {
                    holder.itemView.performClick();
                }
                return true;
            default:
                BindingViewHolder holder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                if (event.getAction() == 1) {
                    holder2.itemView.performClick();
                }
                return true;
        }
    }
}
