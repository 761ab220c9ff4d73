/*
 * Reacts to the user choosing a vehicle on the parking meter tolls screen. It shows the vehicle's
 * name and makes it the fragment's selected vehicle. It then drops the items already listed,
 * redraws the plate, and asks for the debts again.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import app.ui.binding.ParkometerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParkoMeterTollsVehicleSelectionHandler extends Lambda implements Function1 {
    public final ParkometerBinding views;
    public final ParkoMeterTollsFragment fragment;

    public ParkoMeterTollsVehicleSelectionHandler(ParkometerBinding views, ParkoMeterTollsFragment fragment) {
        super(1);
        this.views = views;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((VehicleItem) it, "it");
        views.vehicleNameTv.setText(((VehicleItem) it).getVehicleName());
        fragment.getClass();
        fragment.selectedVehicle = (VehicleItem) it;
        // The previous vehicle's items are cleared before the new request, so the list doesn't mix
        // results from two vehicles.
        fragment.parkoMeterItems.clear();
        // Both binders run after selectedVehicle is set, so the plate and the debt request read
        // the new vehicle. The debt request is built with 1L.
        fragment.withBinding(new ParkoMeterTollsPlateBinder(fragment));
        fragment.withBinding(new ParkingMeterDebtRequest(fragment, 1L));
        return Unit.INSTANCE;
    }
}
