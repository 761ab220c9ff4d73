/*
 * Runs a fragment update chosen by mode. Mode 0 clears the destination selection, recenters on the
 * source and refreshes visibility, while any other mode only refreshes which views ViewUpdater
 * shows.
 */
package metro;

import com.beldenia.ui.fragment.metro.MetroCostMapFragment;

import app.ui.binding.FragmentMetroCostMapBinding;

import kotlin.jvm.internal.Intrinsics;

import org.belrotro.core.LngLat;
import org.belrotro.layers.VectorElementLayer;

public final class ResetRunnable implements Runnable {

    public final int mode;

    public final MetroCostMapFragment fragment;

    public ResetRunnable(MetroCostMapFragment metroCostMapFragment, int i) {
        this.mode = i;
        this.fragment = metroCostMapFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Clear the chosen destination, then refresh the views
                MetroCostMapFragment metroCostMapFragment = this.fragment;
                Intrinsics.checkNotNullParameter(metroCostMapFragment, "this$0");
                ((FragmentMetroCostMapBinding) metroCostMapFragment.getBinding()).detailTv.setText("");
                ((FragmentMetroCostMapBinding) metroCostMapFragment.getBinding()).selectSourceOrDestinationTv.setText("لطفا مقصد را انتخاب کنید");
                // The whole layer is cleared, not just the destination, and the source location is
                // then passed to showLocation with Y before X.
                VectorElementLayer vectorElementLayer = metroCostMapFragment.vectorLayer;
                if (vectorElementLayer != null) {
                    vectorElementLayer.clear();
                }
                LngLat lngLat = metroCostMapFragment.sourceLocation;
                if (lngLat != null) {
                    metroCostMapFragment.showLocation(lngLat.getY(), lngLat.getX());
                }
                // Nulling the marker before ViewUpdater runs makes it hide the cost views and show
                // the selection prompt again.
                metroCostMapFragment.destinationMarker = null;
                metroCostMapFragment.accessViews(new ViewUpdater(metroCostMapFragment));
                break;
            // Every mode other than 0 lands here, including negative values.
            default:
                MetroCostMapFragment metroCostMapFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(metroCostMapFragment2, "this$0");
                metroCostMapFragment2.accessViews(new ViewUpdater(metroCostMapFragment2));
                break;
        }
    }
}
