/*
 * Drives the resend-code control on the sign-up confirmation screen. While the countdown runs, the
 * control is disabled and shows the remaining minutes and seconds; when it ends, the control is
 * enabled with a new label and the hint is cleared. The timer writes only to the binding's two
 * views and is started from StartSignUpResendTimerAction.
 */
package app.signup;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.FragmentSignUpConfirmCodeBinding;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class SignUpResendCodeTimer extends CountDownTimer {
    /**
     * Views written on every tick and once at the end; the timer holds them for its whole run.
     */
    public final FragmentSignUpConfirmCodeBinding binding;

    public SignUpResendCodeTimer(FragmentSignUpConfirmCodeBinding paramFragmentSignUpConfirmCodeBinding) {
        // Counts down 119000 ms, ticking every 1000 ms.
        super(119000L, 1000L);
        this.binding = paramFragmentSignUpConfirmCodeBinding;
    }

    @Override
    public final void onFinish() {
        FragmentSignUpConfirmCodeBinding fragmentSignUpConfirmCodeBinding = this.binding;
        // Exceptions from view updates are swallowed so a tick never throws out of the timer
        // callback.
        try {
            fragmentSignUpConfirmCodeBinding.resendCodeTv.setEnabled(true);
            fragmentSignUpConfirmCodeBinding.resendCodeTv.setText("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f");
            fragmentSignUpConfirmCodeBinding.resendHintTv.setText("");
        } catch (Exception exception) {}
    }

    @Override
    public final void onTick(long paramLong) {
        FragmentSignUpConfirmCodeBinding fragmentSignUpConfirmCodeBinding = this.binding;
        try {
            // The control is disabled again on every tick, so it stays off for the whole countdown
            // even if something else enables it.
            fragmentSignUpConfirmCodeBinding.resendCodeTv.setEnabled(false);
            fragmentSignUpConfirmCodeBinding.resendHintTv.setText("\u062a\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u06a9\u062f");
            TextView textView = fragmentSignUpConfirmCodeBinding.resendCodeTv;
            String str = "%d : %d ";
            Object[] arrayOfObject = new Object[2];
            TimeUnit timeUnit1 = TimeUnit.MILLISECONDS;
            // Whole minutes left, truncated: 119000 ms gives 1 and 59999 ms gives 0.
            arrayOfObject[0] = Long.valueOf(timeUnit1.toMinutes(paramLong));
            // Seconds left over after the whole minutes
            arrayOfObject[1] = Long.valueOf(timeUnit1.toSeconds(paramLong) - TimeUnit.MINUTES.toSeconds(timeUnit1.toMinutes(paramLong)));
            // Seconds are not zero-padded, so 65500 ms shows as "1 : 5 "; String.format uses the
            // default locale when it writes the digits.
            String str1 = String.format(str, Arrays.copyOf(arrayOfObject, 2));
            textView.setText(str1);
        } catch (Exception exception) {}
    }
}
