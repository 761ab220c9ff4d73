/*
 * Starts location updates once the settings check succeeds, delivering them on the main looper.
 * The result value T is ignored, so the listener fits a task of any type.
 */
package app.main.ui.fragment.map;

import android.annotation.SuppressLint;
import android.os.Looper;

import com.beldenia.ui.fragment.urban_messages.MapFragment;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The device's location settings suit MapFragment's request: location updates start (they go to
 * the fragment's locationCallback).
 */
public final class LocationSuccessListener<T> implements OnSuccessListener<T> {
    public final MapFragment fragment;

    public LocationSuccessListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSuccess(T result) {
        // If the fragment has not yet set up either its client or its request, the check fails and
        // no updates start.
        if (this.fragment.fusedLocationClient != null && this.fragment.locationRequest != null) {
            this.fragment.fusedLocationClient.requestLocationUpdates(this.fragment.locationRequest, this.fragment.locationCallback, Looper.getMainLooper());
        }
    }
}
