/*
 * Shared do-nothing calling-state callback: it accepts any CallingState, rejects only null through
 * the Kotlin non-null check, and returns Unit.
 */
package app.jalrizo;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreCallingState extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final IgnoreCallingState INSTANCE = new IgnoreCallingState();

    public IgnoreCallingState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CallingState) obj, "it");
        return Unit.INSTANCE;
    }
}
