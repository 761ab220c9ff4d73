/*
 * One-argument function that, when invoked, calls the fragment's onHidden only while the fragment
 * reports itself as a map screen. Otherwise it does nothing, and it returns Unit either way.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConditionalReloadAction extends Lambda implements Function1 {
    public final BaseFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here, before the fragment is consulted; the argument is not used
        // beyond this check.
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseFragment<androidx.viewbinding.ViewBinding> baseFragment = fragment;
        if (baseFragment.isMapScreen()) {
            baseFragment.onHidden();
        }
        return Unit.INSTANCE;
    }

    public ConditionalReloadAction(BaseFragment baseFragment) {
        super(1);
        this.fragment = baseFragment;
    }

}
