/*
 * Starts a fresh resend countdown for a confirmation-code screen binding each time it is invoked,
 * through one shared instance.
 */
package app.signup;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless action that starts a resend countdown on the given binding.
 */
public final class StartSignUpResendTimerAction extends Lambda implements Function1 {
    public static final StartSignUpResendTimerAction instance = new StartSignUpResendTimerAction();

    @Override
    public final Object invoke(Object object) {
        // Every call builds and starts a new timer, so two calls on the same binding run two
        // countdowns that write to the same views.
        FragmentSignUpConfirmCodeBinding fragmentSignUpConfirmCodeBinding = (FragmentSignUpConfirmCodeBinding)object;
        (new SignUpResendCodeTimer(fragmentSignUpConfirmCodeBinding)).start();
        return Unit.INSTANCE;
    }

    public StartSignUpResendTimerAction() {
        super(1);
    }
}
