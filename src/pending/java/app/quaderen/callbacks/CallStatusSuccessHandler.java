package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures a call status so that a successful response goes to a VoucherPriceHandler wrapping
 * the given price callback.
 */
public final class CallStatusSuccessHandler extends ka.j_2 implements Function1 {
    public final Function1 callback;

    public CallStatusSuccessHandler(VoucherPriceCallback voucherPriceCallback) {
        super(1);
        this.callback = voucherPriceCallback;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new VoucherPriceHandler(this.callback));
        return y9.k_2.a;
    }
}
