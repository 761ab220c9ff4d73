/*
 * Opens the traffic list screen in traffic plan mode for a given vehicle when invoked, through the
 * booking fragment's openFragment.
 */
package app.inspection.booking;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrafficListOpener extends Lambda<Unit> implements  Function0<Unit> {
    private final BookTechnicalInspectionFragment fragment;
    private final VehicleItem vehicle;

    @Override
    public final Unit invoke() {
        {
            TrafficListFragment trafficFragment = new TrafficListFragment();
            TrafficListFragment trafficListFragment = trafficFragment;
            // Both fields are set before openFragment is called, so the new fragment already holds
            // the plan flag and vehicle when it is handed over. The second argument to
            // openFragment is null.
            trafficListFragment.trafficPlan = true;
            trafficListFragment.selectedVehicle = vehicle;
            fragment.openFragment(trafficListFragment, null);
            return Unit.INSTANCE;
        }
    }

    public TrafficListOpener(BookTechnicalInspectionFragment fragment, VehicleItem vehicle) {
        super(0);
        this.fragment = fragment;
        this.vehicle = vehicle;
    }
}
