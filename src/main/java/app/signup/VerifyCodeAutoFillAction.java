/*
 * Fills a received activation code into the verification field and then clicks the submit button
 * programmatically, so the code goes through the same handler as a manual submit.
 */
package app.signup;

import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import app.ui.binding.VerifyActivationCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeAutoFillAction extends Lambda implements Function1 {
    public final VerifyActivationCodeFragment fragment;

    public VerifyCodeAutoFillAction(VerifyActivationCodeFragment verifyActivationCodeFragment) {
        super(1);
        this.fragment = verifyActivationCodeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String str2 = (String) o;
        VerifyActivationCodeFragment verifyActivationCodeFragment = this.fragment;
        ((VerifyActivationCodeBinding) verifyActivationCodeFragment.getMainBinding()).verificationCodeEdt.setText(str2);
        ((VerifyActivationCodeBinding) verifyActivationCodeFragment.getMainBinding()).submitButton.performClick();
        return Unit.INSTANCE;
    }
}
