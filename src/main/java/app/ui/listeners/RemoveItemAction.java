/*
 * Three-argument callback for bottom navigation selection. It navigates from the fragment to the
 * activity's fragment at the new index. It then blocks further navigation for 500 ms by clearing
 * BaseFragment.animateEnabled and scheduling SetFlagAction to set it again.
 */
package app.ui.listeners;

import app.adapter.BottomNavigationItem;
import app.animation.BaseBindingFragment;

import com.beldenia.ui.activity.MainActivity;

import navigation.FragmentNavigator;
import app.dispatch.UiDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda implements Function3 {
    public final BaseFragment<androidx.viewbinding.ViewBinding> fragment;

    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj, Object oldIndex, Object newIndex) {
        BottomNavigationItem item = (BottomNavigationItem) obj;
        ((Number) oldIndex).intValue();
        final int position = ((Number) newIndex).intValue();
        // Example: a tap at 0 ms navigates and a tap at 300 ms is dropped. A tap at 600 ms
        // navigates, because the first delayed reset already ran at 500 ms.
        if (BaseFragment.animateEnabled) {
            BaseBindingFragment target = activity.fragments.get(position);
            FragmentNavigator.Companion.navigate(fragment, target);
        }
        // Blocked until re-enabled after 500 ms.
        BaseFragment.animateEnabled = false;
        UiDispatcher.runDelayed(500L, app.ui.listeners.SetFlagAction.instance);
        return Unit.INSTANCE;
    }

    public RemoveItemAction(BaseFragment baseFragment, MainActivity mainActivity) {
        super(3);
        this.fragment = baseFragment;
        this.activity = mainActivity;
    }

}
