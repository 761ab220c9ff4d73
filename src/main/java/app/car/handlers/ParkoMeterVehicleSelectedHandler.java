/*
 * Handles a user's vehicle choice on the parking-meter screen. It shows the vehicle's name, stores
 * the vehicle on the fragment, empties parkoMeterItems, rebinds the plate and requests the first
 * page of debts.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import app.ui.binding.ParkometerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParkoMeterVehicleSelectedHandler extends Lambda implements Function1 {
    public final ParkometerBinding binding;
    public final ParkoMeterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        VehicleItem it = (VehicleItem) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.vehicleNameTv.setText(it.getVehicleName());
        this.fragment.selectedVehicle = it;
        // The list is emptied before page 1 is requested, so entries from the previously selected
        // vehicle do not remain alongside the new results.
        this.fragment.parkoMeterItems.clear();
        this.fragment.accessViews(new ParkoMeterPlateBinder(this.fragment));
        ParkoMeterFragment parkoMeterFragment = this.fragment;
        // The page number is passed as the long 1.
        parkoMeterFragment.accessViews(new ParkoMeterDebtPageRequest(parkoMeterFragment, 1L));
        return Unit.INSTANCE;
    }

    public ParkoMeterVehicleSelectedHandler(ParkometerBinding parkometerBinding, ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.binding = parkometerBinding;
        this.fragment = parkoMeterFragment;
    }
}
