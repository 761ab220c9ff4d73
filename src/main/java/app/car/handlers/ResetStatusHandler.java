/*
 * A stateless Function1 over CallingState that only null-checks its argument and returns Unit. Its
 * shared INSTANCE is passed to changeStatus where a status callback is needed but nothing should
 * happen.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStatusHandler extends Lambda implements Function1 {
    public static final ResetStatusHandler INSTANCE = new ResetStatusHandler();

    public ResetStatusHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CallingState) obj, "it");
        return Unit.INSTANCE;
    }
}
