/*
 * Runs when the resend countdown ends: it re-enables the resend button, sets its fixed label and
 * clears the timer text, undoing what each ResendCodeTimer tick set.
 */
package app.signup;

import app.ui.binding.VerifyActivationCodeBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A zero-argument function, the form that ResendCodeTimer.onFinish passes to
 * AppUtils.runOnUiThread.
 */
public final class ResendCodeResetAction extends Lambda implements Function0 {
    public final VerifyActivationCodeBinding binding;

    public ResendCodeResetAction(VerifyActivationCodeBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        VerifyActivationCodeBinding verifyactivationcodebinding = this.binding;
        verifyactivationcodebinding.resendButton.setEnabled(true);
        verifyactivationcodebinding.resendButton.setText("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f");
        verifyactivationcodebinding.timerText.setText("");
        return Unit.INSTANCE;
    }
}
