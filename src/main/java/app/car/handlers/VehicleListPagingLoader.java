/*
 * Loads more vehicles when the list reaches its last position. Given a position, it increments the
 * fragment's defaultVehicleId while that value is below selectedVehicleIndex, and starts
 * MyVehicleLoadHandler with the new value. isTokenChecked is used as a guard against duplicate
 * loads.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleListPagingLoader extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MyVehicleFragment myVehicleFragment = this.fragment;
        // Example: with 10 vehicles, positions 9 and above trigger a load. The flag is set before
        // loading starts, so further triggers are blocked for as long as it stays true.
        if (intValue >= myVehicleFragment.vehicles.size() - 1 && !myVehicleFragment.isTokenChecked) {
            long j = myVehicleFragment.defaultVehicleId;
            if (j < myVehicleFragment.selectedVehicleIndex) {
                myVehicleFragment.isTokenChecked = true;
                long j2 = j + 1;
                myVehicleFragment.defaultVehicleId = j2;

                // The incremented value is saved on the fragment before the handler is created, so
                // the fragment and the handler both hold the new value.
                myVehicleFragment.withBinding(new MyVehicleLoadHandler(myVehicleFragment, j2));
            }
        }
        return Unit.INSTANCE;
    }

    public VehicleListPagingLoader(MyVehicleFragment myVehicleFragment) {
        super(1);
        this.fragment = myVehicleFragment;
    }
}
