/*
 * Failure handler that does nothing: it only checks that the Failure is non-null and returns Unit.
 */
package app.estate;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreFailureHandler extends Lambda implements Function1 {
    /**
     * Shared singleton; the class has no state, so one instance serves every call that registers
     * it.
     */
    public static final IgnoreFailureHandler INSTANCE = new IgnoreFailureHandler();

    public IgnoreFailureHandler() {
        super(1);
    }
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Failure) obj, "it");
        return Unit.INSTANCE;
    }
}
