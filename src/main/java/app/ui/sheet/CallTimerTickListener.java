/*
 * Stops the record timer once it reaches three minutes: on each tick it works out the elapsed
 * whole seconds from the timer base, and at exactly 180 it resets the base and stops.
 */
package app.ui.sheet;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.ui.binding.RecordVoiceBinding;

public final class CallTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final RecordVoiceBinding binding;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        RecordVoiceBinding binding = this.binding;
        long time = SystemClock.elapsedRealtime() - binding.timer.getBase();
        // The cast applies before the division, so 180500 ms gives 180.
        int h = (int) time / 1000;
        if (h == 180) {
            Chronometer timer = binding.timer;
            timer.setBase(SystemClock.elapsedRealtime());
            timer.stop();
        }
    }

    public CallTimerTickListener(RecordVoiceBinding binding) {
        this.binding = binding;
    }
}
