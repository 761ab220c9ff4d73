/*
 * Sets up an AyanCallStatus by registering a CallbackInvoker as its success handler, so the stored
 * callback runs after a successful call but never sees the response.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackStatusHandler extends Lambda implements Function1 {

    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new CallbackInvoker(callback));
        return Unit.INSTANCE;
    }

    public CallbackStatusHandler(VehicleDetailsNavigator action) {
        super(1);
        // The VehicleDetailsNavigator is assigned to a Function0<Unit> field, so it has to
        // implement that interface.
        callback = action;
    }
}
