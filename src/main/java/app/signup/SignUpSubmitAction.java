/*
 * A zero-argument action run when the sign-up confirmation is accepted. It passes a
 * SignUpRegisterAction to the fragment's accessViews, and that action expects a SignUpBinding to
 * build the request from.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignUpSubmitAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public SignUpSubmitAction(SignUpFragment signUpFragment) {
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        signUpFragment.accessViews(new SignUpRegisterAction(signUpFragment));
        return Unit.INSTANCE;
    }
}
