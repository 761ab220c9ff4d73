package app.ui.listeners;

import app.functions.Function1;

/**
 * One-argument callback that calls onHidden only while the fragment reports isMapScreen. The
 * argument's value is never read.
 */
public final class ConditionalReloadAction extends ka.j_2 implements Function1 {
    public final BaseFragment<c1.a_2> fragment;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", obj);
        BaseFragment<c1.a_2> baseFragment = fragment;
        if (baseFragment.isMapScreen()) {
            baseFragment.onHidden();
        }
        return y9.k_2.a;
    }

    public ConditionalReloadAction(BaseFragment baseFragment) {
        super(1);
        this.fragment = baseFragment;
    }

}
