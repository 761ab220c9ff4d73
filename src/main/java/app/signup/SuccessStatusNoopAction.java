/*
 * Stateless callback that receives an AyanCallStatus and sets EmptyPackageHandler.instance as its
 * success handler; since it keeps no state, the single shared instance is reused.
 */
package app.signup;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessStatusNoopAction extends Lambda implements Function1 {

    public static final SuccessStatusNoopAction instance = new SuccessStatusNoopAction();

    public SuccessStatusNoopAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // Only the success case is set on the status here; this class registers no other outcome.
        status.success(EmptyPackageHandler.instance);
        return Unit.INSTANCE;
    }
}
