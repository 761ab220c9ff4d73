/*
 * Zero-argument function that asks the map fragment to start location updates. Holding the
 * fragment lets this call be passed around and run later as a plain Function0.
 */
package app.ui.listeners;

import com.beldenia.base.BaseMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFragmentStarter extends Lambda implements Function0 {
    public final BaseMapFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke() {
        fragment.startLocationUpdates();
        return Unit.INSTANCE;
    }

    public MapFragmentStarter(BaseMapFragment<androidx.viewbinding.ViewBinding> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
