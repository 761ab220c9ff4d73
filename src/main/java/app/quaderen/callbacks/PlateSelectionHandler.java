/*
 * Receives the index picked in the plate letter list and stores that letter's ID on the fragment
 * as `selectedPlate`, padded to two digits. If the third plate part is still empty and the first
 * part already has text, it moves focus to the third part. It then schedules
 * `PlateThirdPartFocusAction` 100 ms later. `VehicleDetailsNavigator` later concatenates
 * `selectedPlate` into the numeric plate.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import app.ui.binding.VehicleDetailsBinding;
import app.dispatch.UiDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlateSelectionHandler extends Lambda implements Function1 {
  public final VehicleDetailsBinding binding;
  public final BaranehVehicleDetailsFragment fragment;

  public PlateSelectionHandler(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment, VehicleDetailsBinding vehicleDetailsBinding) {
    super(1);
    this.fragment = baranehVehicleDetailsFragment;
    this.binding = vehicleDetailsBinding;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is the selected position and indexes the fragment's `letters` list directly, so
    // it must lie within that list.
    int intValue = ((Number) obj).intValue();
    BaranehVehicleDetailsFragment baranehVehicleDetailsFragment = this.fragment;
    // Example: ID 7 becomes "07" and ID 12 stays "12"; only single-character IDs get the extra
    // zero.
    String str = String.valueOf(baranehVehicleDetailsFragment.letters.get(intValue).getID());
    // Single-digit letter IDs are padded to two digits
    baranehVehicleDetailsFragment.selectedPlate = str.length() == 1 ? "0" + baranehVehicleDetailsFragment.letters.get(intValue).getID() : String.valueOf(baranehVehicleDetailsFragment.letters.get(intValue).getID());
    VehicleDetailsBinding vehicleDetailsBinding = this.binding;
    String value = vehicleDetailsBinding.plateThirdPartInput.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "carPlateThirdPartEdt.value");
    // Focus moves only when the third part is empty and the first part is not; in every other case
    // focus stays where it is.
    if (value.length() == 0) {
      String firstPartValue = vehicleDetailsBinding.plateFirstPartInput.getValue();
      Intrinsics.checkNotNullExpressionValue(firstPartValue, "carPlateFirstPartEdt.value");
      if (firstPartValue.length() > 0) {
        vehicleDetailsBinding.plateThirdPartInput.requestFocus();
        // The follow-up runs through the UI dispatcher 100 ms after the focus request, with the
        // same fragment and binding.
        UiDispatcher.postDelayed(100L, new PlateThirdPartFocusAction(baranehVehicleDetailsFragment, vehicleDetailsBinding));
      }
    }
    return Unit.INSTANCE;
  }
}
