/*
 * Starts estate registration from the further-info screen by passing an EstateRegisterAction,
 * bound to the same fragment, to the fragment's accessViews. The action reads the form fields from
 * the binding it is invoked with.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EstateFurtherInfoRefresh extends Lambda implements Function0 {

    public final EstateFurtherInfoFragment fragment;

    public EstateFurtherInfoRefresh(EstateFurtherInfoFragment estateFurtherInfoFragment) {
        super(0);
        this.fragment = estateFurtherInfoFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke() {
        int i = EstateFurtherInfoFragment.DEFAULT_VALUE;
        EstateFurtherInfoFragment estateFurtherInfoFragment = this.fragment;
        estateFurtherInfoFragment.getClass();
        estateFurtherInfoFragment.accessViews(new EstateRegisterAction(estateFurtherInfoFragment));
        return Unit.INSTANCE;
    }
}
