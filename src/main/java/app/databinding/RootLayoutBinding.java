/*
 * A view binding whose root is a RelativeLayout; getRoot returns the layout given first to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * The other two layouts are accepted but not stored.
     */
    public RootLayoutBinding(RelativeLayout rootView2, RelativeLayout rootLayout, RelativeLayout relativeLayout) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
