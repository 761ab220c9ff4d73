/*
 * Sets up a call status for the parking meter credit check. It registers a ParkoMeterCreditCheck
 * success handler built from the toll id, the fragment and the completion action. It then sets the
 * status's calling state to the shared no-op state.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkoMeterCreditCheckStatusHandler extends Lambda implements Function1 {
    public final ParkoMeterFragment parkoMeterFragment;

    public final long tollId;

    /**
     * The completion action is passed on to the success handler. The field is typed as Function0,
     * but the constructor only accepts a ParkoMeterItemPayCall.
     */
    public final Function0<Unit> onComplete;

    public ParkoMeterCreditCheckStatusHandler(long id, ParkoMeterFragment fragment, ParkoMeterItemPayCall onCompleteAction) {
        super(1);
        parkoMeterFragment = fragment;
        tollId = id;
        onComplete = onCompleteAction;
    }

    @Override
    public Object invoke(Object o) {
        AyanCallStatus registerCallStatus = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(registerCallStatus, "$this$AyanCallStatus");

        registerCallStatus.success(new ParkoMeterCreditCheck(tollId, parkoMeterFragment, onComplete));
        // The state is changed after the success handler is registered, so this status ends up in
        // the no-op state.
        registerCallStatus.changeStatus(CallingStateNoOpHandler.NO_OP_STATE);

        return Unit.INSTANCE;
    }
}
