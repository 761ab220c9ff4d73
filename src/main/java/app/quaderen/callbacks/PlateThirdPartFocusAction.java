/*
 * Delayed follow-up to a plate letter pick. It takes the third plate part `Pinview` from the
 * binding and posts a new `PlateTextWatcher` built on it to the UI dispatcher. It keeps no state
 * beyond the two references it was given.
 */
package app.quaderen.callbacks;

import com.goodiebag.pinview.Pinview;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import app.ui.binding.VehicleDetailsBinding;
import app.ui.listeners.PlateTextWatcher;
import app.dispatch.UiDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlateThirdPartFocusAction extends Lambda implements Function0 {
  public final BaranehVehicleDetailsFragment fragment;
  public final VehicleDetailsBinding binding;

  public PlateThirdPartFocusAction(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment, VehicleDetailsBinding vehicleDetailsBinding) {
    super(0);
    this.fragment = baranehVehicleDetailsFragment;
    this.binding = vehicleDetailsBinding;
  }

  @Override
  public final Object invoke() {
    Pinview pinview = this.binding.plateThirdPartInput;
    // Throws if the binding's view is null, before anything is posted.
    Intrinsics.checkNotNullExpressionValue(pinview, "carPlateThirdPartEdt");
    // Null check on the fragment
    this.fragment.getClass();
    // A fresh watcher is built on every run and handed to `UiDispatcher.post` rather than run in
    // place.
    PlateTextWatcher plateTextWatcher = new PlateTextWatcher(pinview);
    UiDispatcher.post(plateTextWatcher);
    return Unit.INSTANCE;
  }
}
