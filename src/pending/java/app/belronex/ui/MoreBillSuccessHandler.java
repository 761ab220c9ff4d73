package app.belronex.ui;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Sets up a call status with only a success handler, which dismisses the dialog and reports the ID
 * through MoreBillDismissCallback.
 */
public final class MoreBillSuccessHandler extends ka.j_2 implements Function1 {
    public final MoreBillDialog this$0;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        AyanCallStatus.success(new MoreBillDismissCallback(this.this$0));
        return y9.k_2.a;
    }

    public MoreBillSuccessHandler(MoreBillDialog moreBillDialog) {
        super(1);
        this.this$0 = moreBillDialog;
    }
}
