/*
 * Wires the sign-up screen's buttons once its binding is available. The register button gets an
 * ActionClickListener with id 18, holding the binding and fragment, and the back button gets a
 * ClickActionListener with id 5, holding the fragment.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpFragment;

import app.ui.binding.SignUpBinding;
import app.callbacks.ActionClickListener;
import app.belronex.ui.ClickActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignUpViewsBinder extends Lambda implements Function1 {
    public final SignUpFragment fragment;

    public SignUpViewsBinder(SignUpFragment signUpFragment) {
        super(1);
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SignUpBinding signUpBinding2 = (SignUpBinding) o;
        signUpBinding2.registerBtn.setOnClickListener(new ActionClickListener(18, signUpBinding2, this.fragment));
        signUpBinding2.backBtn.setOnClickListener(new ClickActionListener(5, this.fragment));
        return Unit.INSTANCE;
    }
}
