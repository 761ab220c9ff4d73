package app.car.handlers;

import app.ui.binding.AnnualTollBinding;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class for handling vehicle selection from the vehicle list.
 * Updates UI with selected vehicle and triggers annual toll API call.
 */
public final class VehicleSelectionHandler extends Lambda implements Function1 {
    public final AnnualTollBinding binding;
    public final AnnualTollFragment fragment;

    /**
     * Invoked when user selects a vehicle from the list.
     * Updates UI with vehicle name, binds plate view, and calls annual toll service.
     */
    @Override
    public final Object invoke(Object obj) {
        VehicleItem it = (VehicleItem) obj;
        binding.vehicleNameTv.setText(it.getVehicleName());
        AnnualTollFragment fragment = this.fragment;
        // The vehicle is stored first so the plate binder and the toll request below see the new
        // selection.
        fragment.vehicle = it;
        fragment.withBinding(new PlateNumberViewBinder(fragment));
        VehicleItem vehicle = fragment.vehicle;
        // Every selection starts a fresh annual toll request for the chosen vehicle id. This null
        // check only guards the re-read field.
        if (vehicle != null) {
            AnnualTollFragment.requestAnnualToll(fragment, 0L, vehicle.getID());
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for vehicle selection
     */
    public VehicleSelectionHandler(AnnualTollBinding binding, AnnualTollFragment fragment) {
        // Arity 1: the selected VehicleItem.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
