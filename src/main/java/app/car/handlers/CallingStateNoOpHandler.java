/*
 * A calling-state handler that checks the state is not null and does nothing else.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallingStateNoOpHandler extends Lambda implements Function1 {
    /**
     * It holds no state, so this one shared instance can serve every caller.
     */
    public static final CallingStateNoOpHandler INSTANCE = new CallingStateNoOpHandler();
    /** The name ParkoMeterCreditCheckStatusHandler gives the shared instance. */
    public static final CallingStateNoOpHandler NO_OP_STATE = INSTANCE;

    public CallingStateNoOpHandler() {
        super(1);
    }

    /**
     * A null state throws from the not-null check. Any other state simply returns Unit.
     */
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((CallingState) it, "it");
        return Unit.INSTANCE;
    }
}
