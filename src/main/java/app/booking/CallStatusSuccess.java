/*
 * Configures an AyanCallStatus by giving it a new IgnoreResponseCallback as its success handler;
 * failure and calling-state handling are left as the status already has them.
 */
package app.booking;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallStatusSuccess extends Lambda implements Function1 {
    public CallStatusSuccess() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new IgnoreResponseCallback());
        return Unit.INSTANCE;
    }
}
