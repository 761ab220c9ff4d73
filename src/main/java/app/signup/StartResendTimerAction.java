/*
 * Stateless callback that takes the verify screen's binding and starts a new ResendCodeTimer on
 * it, which begins the 119000 ms resend countdown.
 */
package app.signup;

import app.ui.binding.VerifyActivationCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StartResendTimerAction extends Lambda implements Function1 {

    public static final StartResendTimerAction instance = new StartResendTimerAction();

    public StartResendTimerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        VerifyActivationCodeBinding binding = (VerifyActivationCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        // Each call creates and starts a separate timer and keeps no reference to it, so an
        // earlier timer is not cancelled here.
        new ResendCodeTimer(binding).start();
        return Unit.INSTANCE;
    }
}
