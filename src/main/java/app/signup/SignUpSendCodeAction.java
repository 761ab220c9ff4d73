/*
 * When triggered, shows a confirmation dialog on the fragment's base activity with the national
 * code the user typed. The confirm action is a SignUpSubmitAction, so the registration request
 * goes out only after the user confirms.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpFragment;

import app.ui.binding.SignUpBinding;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignUpSendCodeAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;
    public final SignUpBinding binding;

    public SignUpSendCodeAction(SignUpFragment signUpFragment, SignUpBinding signUpBinding) {
        super(0);
        this.fragment = signUpFragment;
        this.binding = signUpBinding;
    }

    @Override
    public final Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        // The national code is read when the action runs, so the dialog shows the field's current
        // text.
        AppUtils.showConfirmDialog(signUpFragment.getBaseActivity(), String.valueOf(this.binding.nationalCodeEt.getText()), null, new SignUpSubmitAction(signUpFragment), 24);
        return Unit.INSTANCE;
    }
}
