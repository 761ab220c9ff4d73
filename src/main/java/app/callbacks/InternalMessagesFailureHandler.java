/*
 * Failure callback for the internal-message request that ignores the Failure's details and runs
 * the supplied action, so the caller's follow-up step runs even when the request fails.
 */
package app.callbacks;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InternalMessagesFailureHandler extends Lambda implements Function1 {
    public final Function0<Unit> onFailure;

    public InternalMessagesFailureHandler(Function0<Unit> function0) {
        super(1);
        this.onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Failure) obj, "it");
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}
