package app.main.ui.fragment.map;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The end of MapFragment's reset of its location updates when the screen starts: a failure is
 * logged, nothing else follows.
 */
public final class LastLocationListener implements OnCompleteListener<Void> {
    public static final LastLocationListener INSTANCE = new LastLocationListener();

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.w("MapFragment", "removing location updates failed", task.getException());
        }
    }
}
