package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Success handler of the disability list call (its answer carries no data): the disabilities held
 * on the screen stand, so they are shown again. The failure side (DisabilityFailureHandler) clears
 * them instead.
 */
public final class DisabilitySuccessHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilitySuccessHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        this.fragment.refreshList();
        return Unit.INSTANCE;
    }
}
