/*
 * Fills the vehicle section of an AirPollutionViewBinding screen from a VehicleOutput. When the
 * item list has entries, invoke starts a transition, shows the plate frame and marks the fragment
 * as having a vehicle. It then selects the first item, shows its name and plate, binds the plate
 * views through PlateNumberBinder and requests traffic data for it. Otherwise it marks no vehicle,
 * shows a fixed message and hides the air pollution container.
 */
package app.car.handlers;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import app.ui.binding.AirPollutionViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.Unit;
import androidx.transition.AutoTransition;

/**
 * Binds the first vehicle of the output to the UI or shows the "no vehicle" state.
 */
public final class TrafficListViewBinder extends Lambda implements Function1 {
    public final VehicleOutput output;
    public final TrafficListFragment fragment;

    public TrafficListViewBinder(
            VehicleOutput output,
            TrafficListFragment fragment
    ) {
        super(1);
        this.output = output;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object binding) {
        Intrinsics.checkNotNullParameter(
                (AirPollutionViewBinding) binding,
                "$this$accessViews");

        // getItems() must be non-null, and an empty list takes the no-vehicle branch. Only the
        // first item is ever used, whatever the list size.
        if (!output.getItems().isEmpty()) {
            fragment.beginTransition(new AutoTransition());

            FrameLayout plateNumberFR = ((AirPollutionViewBinding) binding).plateNumberFr;
            Intrinsics.checkNotNullExpressionValue(
                    plateNumberFR,
                    "plateNumberFR");
            ViewUtils.show(plateNumberFR);

            fragment.hasVehicle = true;
            // The reads below go back through this fragment field rather than through the list.
            fragment.selectedVehicle = (VehicleItem) output.getItems().get(0);

            TextView vehicleNameTv = ((AirPollutionViewBinding) binding).vehicleNameTv;
            VehicleItem selectedVehicle = fragment.selectedVehicle;
            // If the list holds a null first item, the name is set to null and the plate and
            // traffic steps below are skipped.
            String name = (selectedVehicle != null) ? selectedVehicle.getVehicleName() : null;
            vehicleNameTv.setText(name);

            VehicleItem selectedVehicle2 = fragment.selectedVehicle;
            if (selectedVehicle2 != null) {
                fragment.showPlate(selectedVehicle2.getPlateNo());
            }

            fragment.withBinding(new PlateNumberBinder(fragment));

            VehicleItem selectedVehicle3 = fragment.selectedVehicle;
            if (selectedVehicle3 != null) {
                // Requests traffic for the selected vehicle's ID with the fixed first argument 1L.
                fragment.requestTraffic(
                        1L,
                        selectedVehicle3.getID()
                );
            }
        } else {
            // Setting hasVehicle to false clears a true value left by an earlier binding.
            // selectedVehicle is not cleared and keeps any earlier choice.
            fragment.hasVehicle = false;

            TextView vehicleNameTv = ((AirPollutionViewBinding) binding).vehicleNameTv;
            String noVehicleText = "\u0634\u0645\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
            vehicleNameTv.setText(noVehicleText);

            ConstraintLayout airPollutionCl = ((AirPollutionViewBinding) binding).airPollutionCl;
            Intrinsics.checkNotNullExpressionValue(
                    airPollutionCl,
                    "airPollutionCl");
            // Only the air pollution container is hidden. The vehicle name view stays visible so
            // the fixed message can be seen.
            ViewUtils.hide(airPollutionCl);
        }

        return Unit.INSTANCE;
    }
}
