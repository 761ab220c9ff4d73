package app.car.handlers;

import app.ui.binding.CarParkTimePlateBinding;

import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Callback class for handling parking plate selection response.
 * Updates UI with selected vehicle and triggers form validation.
 */
public final class ParkingPlateResponseHandler extends Lambda implements Function1 {
    public final CarParkTimePlateBinding binding;
    public final CarParkTimePlateFragment fragment;

    /**
     * Invoked when user selects a vehicle from the plate selection list.
     * Updates UI with vehicle name and triggers form validation.
     */
    @Override
    public final Object invoke(Object obj) {
        ParkingMeterGetVehiclePlateOutput it = (ParkingMeterGetVehiclePlateOutput) obj;
        binding.vehicleNameTv.setText(it.getText());
        // getValue must be a decimal long string. Anything else throws NumberFormatException after
        // the name label has already changed.
        fragment.selectedVehicleId = Long.parseLong(it.getValue());
        // The current plate text is revalidated with the new vehicle, so both fields are rechecked
        // on every selection.
        String string = binding.plateInputEt.getText().toString();
        fragment.withBinding(new FormFieldsValidator(string));
        return Unit.INSTANCE;
    }

    /**
     * Lambda class constructor for vehicle plate selection
     */
    public ParkingPlateResponseHandler(CarParkTimePlateBinding binding, CarParkTimePlateFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
