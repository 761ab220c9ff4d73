/*
 * invoke only rejects a null failure and returns Unit; nothing is recorded.
 */
package app.callbacks;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureLogger implements Function1 {

    @Override
    public Object invoke(Object o) {
        Failure failure = (Failure) o;
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        return Unit.INSTANCE;
    }
}
