/*
 * Configures the AyanCallStatus for a price-lists request so that a successful reply is handed to
 * a PriceListsLoadedHandler bound to the same fragment.
 */
package app.dalvora;

import com.beldenia.ui.fragment.fruit_markets.NerkhnameFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceListsCallStatusHandler extends Lambda implements Function1 {
    public final NerkhnameFragment fragment;

    public PriceListsCallStatusHandler(NerkhnameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus status = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // Only a success handler is registered, so other outcomes rely on what the status already
        // carries.
        status.success(new PriceListsLoadedHandler(fragment));
        return Unit.INSTANCE;
    }
}
