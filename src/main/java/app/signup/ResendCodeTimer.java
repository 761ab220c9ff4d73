/*
 * Counts down 119000 ms in 1000 ms ticks before a code can be resent. Each tick disables the
 * resend button and shows the remaining time on it, and when the count finishes,
 * ResendCodeResetAction is handed to the UI thread to re-enable the button.
 */
package app.signup;

import android.os.CountDownTimer;

import app.ui.binding.VerifyActivationCodeBinding;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class ResendCodeTimer extends CountDownTimer {
    public final VerifyActivationCodeBinding binding;

    public ResendCodeTimer(VerifyActivationCodeBinding binding) {
        super(119000L, 1000L);
        this.binding = binding;
    }

    @Override
    public final void onFinish() {
        AppUtils.runOnUiThread(new ResendCodeResetAction(this.binding));
    }

    @Override
    public final void onTick(long j) {
        VerifyActivationCodeBinding binding = this.binding;
        try {
            binding.resendButton.setEnabled(false);
            binding.timerText.setText("\u062a\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u06a9\u062f");
            // Remaining time is split into whole minutes and leftover seconds, with no zero
            // padding: j = 75000 gives "1 : 15 ", and j = 65000 gives "1 : 5 ".
            binding.resendButton.setText(String.format("%d : %d ", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 2)));
        } catch (Exception e) {
        }
    }
}
