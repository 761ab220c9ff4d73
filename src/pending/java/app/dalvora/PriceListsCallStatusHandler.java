package app.dalvora;

import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

/**
 * Sends a successful price-lists response to PriceListsLoadedHandler for the same fragment.
 */
public final class PriceListsCallStatusHandler extends ka.j_2 implements app.functions.Function1 {
    public final NerkhnameFragment fragment;

    public PriceListsCallStatusHandler(NerkhnameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus status = (AyanCallStatus) $this$AyanCallStatus;
        ka.i_2.f("$this$AyanCallStatus", status);
        status.success(new PriceListsLoadedHandler(fragment));
        return y9.k_2.a;
    }
}
