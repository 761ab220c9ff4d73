/*
 * Applied to an AyanCallStatus, it registers a VoucherPriceHandler built around the stored
 * callback as the status's success handler.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStatusSuccessHandler extends Lambda implements Function1 {
    /**
     * Typed as a plain Function1, though the constructor accepts only an
     * OpenConfirmationFromReceiver.
     */
    public final Function1 callback;

    public CallStatusSuccessHandler(OpenConfirmationFromReceiver voucherPriceCallback) {
        super(1);
        this.callback = voucherPriceCallback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // The status is the receiver of this block; a null one throws before any handler is
        // registered.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VoucherPriceHandler(this.callback));
        return Unit.INSTANCE;
    }
}
