/*
 * Reacts to a failed call by showing a RetryDialog over the fragment's activity with the failure's
 * message. Retrying goes back through RetryApiCallAction.
 */
package app.signup;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.dialog.RetryDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterPhoneFailureHandler extends Lambda implements Function1 {
    public final EnterPhoneFragment fragment;

    public EnterPhoneFailureHandler(EnterPhoneFragment enterPhoneFragment) {
        super(1);
        this.fragment = enterPhoneFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure2 = (Failure) o;
        // requireActivity throws if the fragment is detached by the time the failure arrives; the
        // retry action keeps the Failure so it can re-run the same call.
        new RetryDialog(this.fragment.requireActivity(), failure2.getFailureMessage(), new RetryApiCallAction(failure2)).show();
        return Unit.INSTANCE;
    }
}
