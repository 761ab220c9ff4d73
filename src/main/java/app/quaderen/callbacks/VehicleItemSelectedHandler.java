/*
 * Applies a chosen vehicle to the vehicle details screen. It shows brand and model, keeps the
 * padded letter code in the fragment's selectedPlate, sets the numeric plate on voucherInput, and
 * records the plate text under plateNumber in requestParams, the key ConfirmationViewsBinder
 * reads.
 */
package app.quaderen.callbacks;

import app.ui.binding.VehicleDetailsBinding;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.VehicleModelOutputItem;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class VehicleItemSelectedHandler extends Lambda implements Function1 {
    public final BaranehVehicleDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String plate;
        VehicleModelOutputItem vehicleModelOutputItem = (VehicleModelOutputItem) obj;
        int position = BaranehVehicleDetailsFragment.DEFAULT_POSITION;
        BaranehVehicleDetailsFragment baranehVehicleDetailsFragment = fragment;
        VehicleDetailsBinding vehicleDetailsBinding = (VehicleDetailsBinding) baranehVehicleDetailsFragment.getMainBinding();
        String text = vehicleModelOutputItem.getBrand() + " " + vehicleModelOutputItem.getModel();
        vehicleDetailsBinding.vehicleNameText.setText(text);
        // The letter code is padded to two digits
        if (String.valueOf(vehicleModelOutputItem.getLetter()).length() == 1) {
            // Example: letter 5 becomes "05", while letter 12 stays "12".
            plate = "0" + vehicleModelOutputItem.getLetter();
        } else {
            plate = String.valueOf(vehicleModelOutputItem.getLetter());
        }
        // selectedPlate is stored even when voucherInput is null, and the plate number below reads
        // it back from the fragment.
        baranehVehicleDetailsFragment.selectedPlate = plate;
        BaranehVocherCreateInput baranehVocherCreateInput = baranehVehicleDetailsFragment.voucherInput;
        if (baranehVocherCreateInput != null) {
            // The digits are joined in the order two-digit, letter, three-digit, IR. For example,
            // 12, "05", 345 and 67 give 120534567. Any part that is not digits makes parseLong
            // throw NumberFormatException.
            baranehVocherCreateInput.setVehiclePlateNumber(Long.parseLong(vehicleModelOutputItem.getTwoDigit() + baranehVehicleDetailsFragment.selectedPlate + vehicleModelOutputItem.getThreeDigit() + vehicleModelOutputItem.getIR()));
        }
        HashMap<String, String> hashMap = baranehVehicleDetailsFragment.requestParams;
        if (hashMap != null) {
            hashMap.put("plateNumber", vehicleModelOutputItem.getPlate());
        }
        return Unit.INSTANCE;
    }

    public VehicleItemSelectedHandler(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        super(1);
        fragment = baranehVehicleDetailsFragment;
    }
}
