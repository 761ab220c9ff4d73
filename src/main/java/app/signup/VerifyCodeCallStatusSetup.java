/*
 * Configures an AyanCallStatus for the activation-code check by registering a
 * VerifyCodeSuccessHandler for this fragment as its success callback.
 */
package app.signup;

import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeCallStatusSetup extends Lambda implements Function1 {
    public final VerifyActivationCodeFragment fragment;

    public VerifyCodeCallStatusSetup(VerifyActivationCodeFragment verifyActivationCodeFragment) {
        super(1);
        this.fragment = verifyActivationCodeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus2 = (AyanCallStatus) o;
        ayanCallStatus2.success(new VerifyCodeSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
