/*
 * Accepts a CallingState, checks that it is not null, and otherwise ignores it, returning Unit.
 */
package app.profile.actions;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallingStateListener implements Function1 {
    public CallingStateListener() {
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CallingState) obj, "callingState");
        return Unit.INSTANCE;
    }
}
