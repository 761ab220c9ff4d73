/*
 * Receives calling-state updates and ignores them after the non-null check;
 * SenderDetailsClickListener passes it to DialogHelper.show as the state listener.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallingStateIgnorer implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        CallingState callingState = (CallingState) obj;
        Intrinsics.checkNotNullParameter(callingState, "callingState");
        return Unit.INSTANCE;
    }
}
