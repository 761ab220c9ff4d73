/*
 * Configures a registration call's status object by registering RegisterResponseHandler, bound to
 * the same sign-up fragment, as its success callback; no other outcome is set here.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterStatusHandler extends Lambda implements Function1 {
    public final SignUpFragment fragment;

    @Override
    public final Object invoke(Object object) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus)object;
        ayanCallStatus.success(new RegisterResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public RegisterStatusHandler(SignUpFragment paramSignUpFragment) {
        super(1);
        this.fragment = paramSignUpFragment;
    }
}
