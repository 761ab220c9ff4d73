package app.dalvora;

import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

/**
 * Sets up the call status so that a successful classification response goes to
 * ClassificationLoadedHandler for the same fragment.
 */
public final class ClassificationCallStatusHandler extends ka.j_2 implements app.functions.Function1 {
    public final ClassificationFragment fragment;

    public ClassificationCallStatusHandler(ClassificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus status = (AyanCallStatus) $this$AyanCallStatus;
        ka.i_2.f("$this$AyanCallStatus", status);
        status.success(new ClassificationLoadedHandler(fragment));
        return y9.k_2.a;
    }
}
