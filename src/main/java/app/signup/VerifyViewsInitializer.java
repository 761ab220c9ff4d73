/*
 * Sets up the verify-activation-code screen from its binding: a text watcher on the code field and
 * click listeners on the submit, back and resend buttons, all bound to the same fragment.
 */
package app.signup;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import app.ui.binding.VerifyActivationCodeBinding;

import app.caller.ViewFinder;

import app.belronex.ui.ClickActionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VerifyViewsInitializer extends Lambda implements Function1 {
    public final VerifyActivationCodeFragment fragment;

    public VerifyViewsInitializer(VerifyActivationCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        VerifyActivationCodeBinding verifyactivationcodebinding = (VerifyActivationCodeBinding) value;
        Intrinsics.checkNotNullParameter(verifyactivationcodebinding, "$this$accessViews");
        AppCompatEditText appCompatEditText = verifyactivationcodebinding.verificationCodeEdt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "verificationCodeEdt");
        // Through the ActivationCodeWatcher registered here, the submit button's enabled state
        // follows the length of the typed code, and the keyboard closes at four characters.
        ViewFinder.watchText(appCompatEditText, new ActivationCodeWatcher(verifyactivationcodebinding, this.fragment));
        // Each button gets its own listener object built from an integer and this fragment:
        // ClickActionListener with 6, ViewClickListener with 2 and ViewClickListener2 with 1.
        verifyactivationcodebinding.submitButton.setOnClickListener(new ClickActionListener(6, this.fragment));
        verifyactivationcodebinding.backButton.setOnClickListener(new ViewClickListener(2, this.fragment));
        verifyactivationcodebinding.resendButton.setOnClickListener(new ViewClickListener2(1, this.fragment));
        return Unit.INSTANCE;
    }
}
