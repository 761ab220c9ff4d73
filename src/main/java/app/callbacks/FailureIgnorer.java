/*
 * Shared no-op failure handler: invoke only rejects a null failure and returns Unit.
 */
package app.callbacks;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureIgnorer extends Lambda implements Function1 {

    public static final FailureIgnorer instance;

    static {
        // A single instance is created at class load; MainCallStatusBinder registers it as the
        // failure handler.
        instance = new FailureIgnorer();
    }

    public FailureIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Failure it = (Failure) o;

        Intrinsics.checkParameterIsNotNull(it, "it");
        return Unit.INSTANCE;
    }
}
