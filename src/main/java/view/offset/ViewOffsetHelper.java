/*
 * Keeps a view's top at layoutTop + topOffset and its left at layoutLeft. Both layout fields start
 * at 0 and must hold the laid-out position before offsets are applied.
 */
package view.offset;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view2) {
        this.view = view2;
    }

    public final void applyOffsets() {
        View view2 = this.view;
        // Example: layoutTop 100, current top 130 and topOffset 20 give a shift of 20 - 30 = -10,
        // leaving the top at 120.
        ViewCompat.offsetTopAndBottom(view2, this.topOffset - (view2.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view2, 0 - (view2.getLeft() - this.layoutLeft));
    }

    public final boolean setTopOffset(int offset) {
        if (this.topOffset != offset) {
            this.topOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
