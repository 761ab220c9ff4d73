package app.navigation;

import app.animation.BaseBindingFragment;
import app.ui.listeners.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fragment host's side of navigation (despite the name, not a dialog): BindingFragmentActivity
 * commits, pops and replaces the fragments of its container through these.
 */
public interface BaseDialog {
    void pop();

    void onFragmentChanged(BaseBindingFragment<?> fragment);

    void commitFragment(BaseBindingFragment fragment, boolean popCurrent, boolean allowSameFragment, Function0<Unit> callback);

    <P> void popUntil(Class<P> cls);

    void replaceCurrent(BaseBindingFragment<?> fragment);

    void popToAndOpen(BaseFragment baseFragment, Class cls);
}
