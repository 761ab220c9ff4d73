/*
 * Accessibility delegate for a transient bottom bar. It adds action 1048576 to the host's node
 * info and sets info.i(true). When that action is performed, it calls bar.a(). Every other action
 * goes to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import i0.a_2;
import j0.c_2;

public final class SnackbarAccessibilityDelegate extends a_2 {

    public final BaseTransientBottomBar bar;


    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final boolean g(View view, int action, Bundle args) {
        if (action == 1048576) {
            bar.a();
            // Returning true reports the action as handled, so the superclass never sees action
            // 1048576.
            return true;
        }
        return super.g(view, action, args);
    }

    @Override
    public final void d(View host, c_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.a(1048576);
        info.i(true);
    }
}
