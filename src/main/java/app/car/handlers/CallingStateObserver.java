/*
 * Accepts a CallingState and returns Unit with no other effect, throwing only if the argument is
 * null, via the Kotlin parameter check.
 */
package app.car.handlers;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Ignores calling state changes.
public final class CallingStateObserver implements Function1 {
    @Override
    public final Object invoke(Object callingState) {
        Intrinsics.checkNotNullParameter((CallingState) callingState, "callingState");
        return Unit.INSTANCE;
    }
}
