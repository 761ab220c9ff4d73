/*
 * Picks its touch behaviour from the int passed in with the target. Types 0, 1 and 2 expect a
 * BindingViewHolder and turn a finger release into a click on that row's itemView. Any other type
 * expects a BaseBindingFragment and lets its animation flag decide whether the touch is consumed.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.animation.BaseBindingFragment;
import app.swipe.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 to 2 share the row-click path, and every other value uses
     * the fragment path.
     */
    public final int type;
    /**
     * Cast on each touch to the type its branch needs, so a mismatched object throws
     * ClassCastException at that point.
     */
    public final Object target;

    public ActionTouchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.target;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                // Action 1 is MotionEvent.ACTION_UP, so the click fires once per tap, on release.
                if (motionEvent.getAction() == 1) {
                    bindingViewHolder.itemView.performClick();
                }
                return true;
            case 1:
                BindingViewHolder bindingViewHolder2 = (BindingViewHolder) this.target;
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$holder");
                if (motionEvent.getAction() == 1) {
                    bindingViewHolder2.itemView.performClick();
                }
                return true;
            case 2:
                BindingViewHolder bindingViewHolder3 = (BindingViewHolder) this.target;
                Intrinsics.checkNotNullParameter(bindingViewHolder3, "$holder");
                if (motionEvent.getAction() == 1) {
                    bindingViewHolder3.itemView.performClick();
                }
                return true;
            default:
                BaseBindingFragment this$0 = (BaseBindingFragment) this.target;
                int i2 = BaseBindingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Touches are consumed while animation is enabled and passed on to the view
                // otherwise.
                return this$0.animationEnabled;
        }
    }
}
