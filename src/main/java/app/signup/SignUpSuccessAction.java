/*
 * Handles a successful sign-up response by null-checking the returned package and otherwise
 * ignoring it. It shows a fixed message through the fragment, then calls dispatchType with
 * EnterPhoneFragment.
 */
package app.signup;

import com.beldenia.ui.fragment.login.EnterPhoneFragment;
import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignUpSuccessAction extends Lambda implements Function1 {
    public final SignUpConfirmCodeFragment fragment;

    public SignUpSuccessAction(SignUpConfirmCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((WrappedPackage) it, "it");
        SignUpConfirmCodeFragment signUpConfirmCodeFragment = this.fragment;
        signUpConfirmCodeFragment.showMessage("\u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.");
        // The message is shown before dispatchType is called, so it is issued while this fragment
        // is still the one handling the response.
        signUpConfirmCodeFragment.dispatchType(EnterPhoneFragment.class);
        return Unit.INSTANCE;
    }
}
