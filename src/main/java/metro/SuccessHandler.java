/*
 * Configuration block for an AyanCallStatus: when invoked with one, it registers a SuccessCallback
 * bound to the fragment as that status's success handler and returns Unit.
 */
package metro;

import com.beldenia.ui.fragment.metro.MetroCostMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessHandler extends Lambda implements Function1 {

    public final MetroCostMapFragment fragment;

    public SuccessHandler(MetroCostMapFragment metroCostMapFragment) {
        // Arity 1 matches Function1, and the single argument must be a non-null AyanCallStatus or
        // the cast or null check fails.
        super(1);
        this.fragment = metroCostMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new SuccessCallback(this.fragment));
        return Unit.INSTANCE;
    }
}
