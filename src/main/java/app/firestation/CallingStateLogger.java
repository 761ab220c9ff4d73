package app.firestation;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Does nothing with the calling state beyond passing it to Intrinsics.f.
 */
public final class CallingStateLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CallingState) obj, "callingState");
        return Unit.INSTANCE;
    }
}
