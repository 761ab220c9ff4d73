package app.booking;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreCallingState2 extends Lambda<Unit> implements Function1<CallingState, Unit> {
    public static final IgnoreCallingState2 INSTANCE = new IgnoreCallingState2();

    public IgnoreCallingState2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CallingState callingState) {
        return Unit.INSTANCE;
    }
}
