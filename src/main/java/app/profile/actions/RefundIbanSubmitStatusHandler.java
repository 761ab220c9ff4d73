package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up a call status so that a successful call is handled by RefundIbanSubmitSuccessHandler for
 * this fragment.
 */
final public class RefundIbanSubmitStatusHandler extends Lambda implements Function1 {
    public final RefundCreditFragment fragment;

    public RefundIbanSubmitStatusHandler(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.fragment = refundCreditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new RefundIbanSubmitSuccessHandler(fragment));
        return Unit.INSTANCE;
    }
}
