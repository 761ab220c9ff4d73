/*
 * Wires the sign-up confirmation screen's views once its binding is available. Edits to the code
 * field toggle the confirm button through CodeInputChangedAction. The confirm button sends the
 * code through ViewClickListener2 branch 0, and the resend text gets ClickActionListener with type
 * 4, both bound to the same fragment.
 */
package app.signup;

import androidx.appcompat.widget.AppCompatEditText;

import app.caller.ViewFinder;
import app.belronex.ui.ClickActionListener;
import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCodeBindingSetup extends Lambda implements Function1 {
    public final SignUpConfirmCodeFragment fragment;

    @Override
    public final Object invoke(Object object) {
        FragmentSignUpConfirmCodeBinding fragmentSignUpConfirmCodeBinding = (FragmentSignUpConfirmCodeBinding)object;
        AppCompatEditText appCompatEditText = fragmentSignUpConfirmCodeBinding.verificationCodeEdt;
        // The text watcher keeps the binding so it can reach confirmBtn on each change.
        ViewFinder.onTextChanged(appCompatEditText, new CodeInputChangedAction(fragmentSignUpConfirmCodeBinding));
        fragmentSignUpConfirmCodeBinding.confirmBtn.setOnClickListener(new ViewClickListener2(0, this.fragment));
        fragmentSignUpConfirmCodeBinding.resendCodeTv.setOnClickListener(new ClickActionListener(4, this.fragment));
        return Unit.INSTANCE;
    }

    public ConfirmCodeBindingSetup(SignUpConfirmCodeFragment paramSignUpConfirmCodeFragment) {
        super(1);
        this.fragment = paramSignUpConfirmCodeFragment;
    }
}
