/*
 * Pages through the traffic list. When invoked, it requests the next page for the fragment's
 * selected vehicle. It reads and updates the fragment's loading flag and page number directly.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadNextTrafficPageAction extends Lambda implements Function0 {
    public final TrafficListFragment fragment;

    public LoadNextTrafficPageAction(TrafficListFragment trafficListFragment) {
        super(0);
        this.fragment = trafficListFragment;
    }

    @Override
    public final Object invoke() {
        boolean z;

        // Example: pageNumber 2 and totalPages 3, not loading, so page 3 is requested. At
        // pageNumber 3, nothing happens.
        if (!(this.fragment.loading) && this.fragment.pageNumber < this.fragment.totalPages) {
            z = true;
        } else {
            z = false;
        }

        if (z) {
            // The flag is set before loadPage, so repeated invokes during a request do nothing.
            this.fragment.loading = true;
            this.fragment.pageNumber = (this.fragment.pageNumber + 1);
            VehicleItem selectedVehicle = this.fragment.selectedVehicle;
            if (selectedVehicle != null) {
                long vehicleId = selectedVehicle.getID();
                this.fragment.loadPage(this.fragment.pageNumber, vehicleId);
            }
        }
        return Unit.INSTANCE;
    }
}
