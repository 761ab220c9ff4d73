package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures the voucher-create call status: on success, VoucherCreateSuccessHandler opens the
 * history screen. No failure handler is set here.
 */
public final class ConfirmationStatusHandler extends ka.j_2 implements Function1 {
    public final QuaderenConfirmationFragment fragment;

    public ConfirmationStatusHandler(QuaderenConfirmationFragment quaderenConfirmationFragment) {
        super(1);
        this.fragment = quaderenConfirmationFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new VoucherCreateSuccessHandler(this.fragment));
        return y9.k_2.a;
    }
}
