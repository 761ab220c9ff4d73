/*
 * Receives the AyanCallStatus for the sign-up confirmation call and registers a
 * SignUpSuccessAction bound to the same fragment, so a successful response shows the success
 * message and then calls dispatchType with EnterPhoneFragment.
 */
package app.signup;

import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignUpStatusAction extends Lambda implements Function1 {
    public final SignUpConfirmCodeFragment fragment;

    public SignUpStatusAction(SignUpConfirmCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // A new handler is created for each status, so each one holds its own reference to this
        // fragment.
        status.success(new SignUpSuccessAction(this.fragment));
        return Unit.INSTANCE;
    }
}
