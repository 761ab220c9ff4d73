package app.main.ui.fragment.map;

import android.content.IntentSender;

import com.beldenia.ui.fragment.urban_messages.MapFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * The device's location settings don't suit MapFragment's request: when the system can fix them,
 * its dialog is shown, and its answer comes back to the fragment under gpsRequestCode (an OK answer
 * starts the location flow again). Other failures leave the map without a location.
 */
public final class LocationFailureListener implements OnFailureListener {
    public final MapFragment fragment;

    public LocationFailureListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                IntentSender sender = ((ResolvableApiException) e).getResolution().getIntentSender();
                this.fragment.startIntentSenderForResult(sender, this.fragment.gpsRequestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
                // the dialog can't be shown: the map stays without a location
            }
        }
    }
}
