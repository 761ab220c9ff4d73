/*
 * Fills the sign-up confirmation code with a received string and submits it at once: the text is
 * placed in verificationCodeEdt and a click is simulated on confirmBtn, so submission runs through
 * the same listener as a user tap.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OtpFillAction extends Lambda implements Function1 {
    public final SignUpConfirmCodeFragment fragment;

    public OtpFillAction(SignUpConfirmCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        int i = SignUpConfirmCodeFragment.initialCode;
        SignUpConfirmCodeFragment signUpConfirmCodeFragment = this.fragment;
        ((FragmentSignUpConfirmCodeBinding) signUpConfirmCodeFragment.getMainBinding()).verificationCodeEdt.setText(str);
        ((FragmentSignUpConfirmCodeBinding) signUpConfirmCodeFragment.getMainBinding()).confirmBtn.performClick();
        return Unit.INSTANCE;
    }
}
