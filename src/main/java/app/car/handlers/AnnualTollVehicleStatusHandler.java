/*
 * Sets up the annual toll vehicle call's status by attaching an AnnualTollSuccess, bound to the
 * fragment, as its success handler.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers only a success handler for this call; no failure handler is set here.
 */
public final class AnnualTollVehicleStatusHandler extends Lambda implements Function1 {


    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // A null status throws here, before any handler is attached.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new AnnualTollSuccess(this.fragment));
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1, whose single argument is the call status.
     */
    public AnnualTollVehicleStatusHandler(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
