/*
 * Configures an AyanCallStatus. Invoked with the status as receiver, it requires it to be non-null
 * and registers a ParametersResponseHandler as the success callback, so successful responses go to
 * that handler.
 */
package app.booking;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ParametersStatusHandler extends Lambda implements Function1 {
    public ParametersStatusHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new ParametersResponseHandler());
        return Unit.INSTANCE;
    }
}
