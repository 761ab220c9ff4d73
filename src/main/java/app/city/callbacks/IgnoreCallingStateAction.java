/*
 * Provides one shared no-op handler for calling-state changes; it only rejects a null state and
 * returns Unit.
 */
package app.city.callbacks;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreCallingStateAction extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the handler keeps no state.
     */
    public static final IgnoreCallingStateAction INSTANCE = new IgnoreCallingStateAction();

    public IgnoreCallingStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CallingState) obj, "it");
        return Unit.INSTANCE;
    }
}
