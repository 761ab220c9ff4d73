package app.car.handlers;

import android.view.View;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import app.ui.binding.CarParkTimePlateBinding;
import app.ui.sheet.ParkingPlateSheet;

/**
 * "انتخاب خودرو" on the park time/plate screen: opens ParkingPlateSheet with the plates that
 * ParkingMeterGetVehiclePlate returned; the chosen one goes to ParkingPlateResponseHandler.
 */
public final class ParkingPlateSheetOpener implements View.OnClickListener {
    public final CarParkTimePlateFragment fragment;
    public final CarParkTimePlateBinding binding;

    public ParkingPlateSheetOpener(CarParkTimePlateFragment fragment, CarParkTimePlateBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.vehiclePlates.isEmpty()) {
            fragment.showMessage("شما خودرویی ندارید");
            return;
        }
        new ParkingPlateSheet(fragment.requireContext(), fragment.vehiclePlates, new ParkingPlateResponseHandler(binding, fragment)).show();
    }
}
