package app.signup;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless action that starts a resend countdown on the given binding.
 */
public final class StartResendTimerAction2 extends Lambda implements Function1 {
    public static final StartResendTimerAction2 instance = new StartResendTimerAction2();

    @Override
    public final Object invoke(Object object) {
        FragmentSignUpConfirmCodeBinding fragmentSignUpConfirmCodeBinding = (FragmentSignUpConfirmCodeBinding)object;
        (new ResendCodeTimer2(fragmentSignUpConfirmCodeBinding)).start();
        return Unit.INSTANCE;
    }

    public StartResendTimerAction2() {
        super(1);
    }
}
