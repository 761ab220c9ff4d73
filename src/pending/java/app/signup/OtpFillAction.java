package app.signup;

import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import app.functions.Function1;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

import app.core.Unit;

/**
 * Puts a received code into the confirm field and submits it at once, so no tap is needed.
 */
public final class OtpFillAction extends Lambda implements Function1 {
    public final SignUpConfirmCodeFragment fragment;

    public OtpFillAction(SignUpConfirmCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.f("it", str);
        int i = SignUpConfirmCodeFragment.initialCode;
        SignUpConfirmCodeFragment signUpConfirmCodeFragment = this.fragment;
        ((FragmentSignUpConfirmCodeBinding) signUpConfirmCodeFragment.getMainBinding()).codeEdt.setText(str);
        ((FragmentSignUpConfirmCodeBinding) signUpConfirmCodeFragment.getMainBinding()).submitButton.performClick();
        return Unit.INSTANCE;
    }
}
