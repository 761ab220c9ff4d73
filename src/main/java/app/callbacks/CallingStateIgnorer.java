/*
 * Shared no-op handler for calling-state changes: invoke only rejects a null state and returns
 * Unit.
 */
package app.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallingStateIgnorer extends Lambda implements Function1 {

    public static final CallingStateIgnorer instance;

    static {
        // One instance is created at class load and reused, for example by MainCallStatusBinder.
        instance = new CallingStateIgnorer();
    }

    public CallingStateIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        CallingState it = (CallingState) o;

        Intrinsics.checkParameterIsNotNull(it, "it");
        return Unit.INSTANCE;
    }
}
