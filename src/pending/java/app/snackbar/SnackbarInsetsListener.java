/*
 * Insets listener that copies three values from the insets into bar.h, bar.i and bar.j, calls
 * bar.f(), and returns the same insets object it received.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import i0.b0_2;
import i0.l_2;

public final class SnackbarInsetsListener implements l_2 {

    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final b0_2 a(View view, b0_2 insets) {
        bar.h = insets.a();
        bar.i = insets.b();
        bar.j = insets.c();
        // All three fields are assigned before bar.f() runs, so that call sees the values from
        // this insets object.
        bar.f();
        return insets;
    }
}
