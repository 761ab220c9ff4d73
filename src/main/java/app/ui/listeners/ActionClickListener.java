/*
 * Click listener bound to one fragment, with its behaviour fixed by the mode given at
 * construction. Mode 0 calls the fragment's onBackClick, and every other mode calls its onHidden.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 falls through to the default branch, so only 0 triggers the back
     * action.
     */
    public final int mode;

    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                final int i = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onBackClick();
                break;
            default:
                final int j = BaseFragment.selectedTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onHidden();
                break;
        }
    }

    public ActionClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

}
