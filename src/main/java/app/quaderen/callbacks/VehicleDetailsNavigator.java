/*
 * Moves from vehicle details to driver details. It records the plate twice: as display text in the
 * request parameters map and as a number in the voucher input. It then opens a new
 * `DriverDetailsFragment` holding the same input and map. The letter code in the numeric plate is
 * `selectedPlate`, set earlier by `PlateSelectionHandler`.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import app.ui.binding.VehicleDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class VehicleDetailsNavigator extends Lambda implements Function0 {
  public final BaranehVehicleDetailsFragment fragment;
  public final VehicleDetailsBinding binding;

  public VehicleDetailsNavigator(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment, VehicleDetailsBinding vehicleDetailsBinding) {
    super(0);
    this.fragment = baranehVehicleDetailsFragment;
    this.binding = vehicleDetailsBinding;
  }

  @Override
  public final Object invoke() {
    DriverDetailsFragment driverDetailsFragment = new DriverDetailsFragment();
    BaranehVehicleDetailsFragment baranehVehicleDetailsFragment = this.fragment;
    HashMap<String, String> hashMap = baranehVehicleDetailsFragment.requestParams;
    VehicleDetailsBinding vehicleDetailsBinding = this.binding;
    // Each holder is updated only if non-null; a null one is still passed on as null.
    if (hashMap != null) {
      // Display order is third part, dash, second part, selected letter item, first part. Example:
      // parts "12", "345", "67" with item X give "67-345X12".
      hashMap.put("plateNumber", vehicleDetailsBinding.plateThirdPartInput.getValue() + "-" + vehicleDetailsBinding.plateSecondPartInput.getValue() + vehicleDetailsBinding.letterSpinner.getSelectedItem() + vehicleDetailsBinding.plateFirstPartInput.getValue());
    }
    BaranehVocherCreateInput baranehVocherCreateInput = baranehVehicleDetailsFragment.voucherInput;
    if (baranehVocherCreateInput != null) {
      // Numeric order differs: first part, letter code, third part, second part. Example:
      // "12"+"07"+"67"+"345" parses to 120767345. A null `selectedPlate` adds the text "null", and
      // `parseLong` then throws.
      baranehVocherCreateInput.setVehiclePlateNumber(Long.parseLong(vehicleDetailsBinding.plateFirstPartInput.getValue() + baranehVehicleDetailsFragment.selectedPlate + vehicleDetailsBinding.plateThirdPartInput.getValue() + vehicleDetailsBinding.plateSecondPartInput.getValue()));
    }
    driverDetailsFragment.voucherInput = baranehVocherCreateInput;
    driverDetailsFragment.headers = baranehVehicleDetailsFragment.requestParams;
    // Both fragments reference the same input and map, so edits in the driver step change the
    // objects this fragment holds.
    baranehVehicleDetailsFragment.openFragment(driverDetailsFragment, null);
    return Unit.INSTANCE;
  }
}
