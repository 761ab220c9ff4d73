/*
 * Applies a loaded vehicle list to the toll screen. With at least one vehicle it starts an
 * AutoTransition, shows the plate frame, selects the first vehicle, shows its name, binds its
 * plate and requests page 1 of its debts. With none it sets hasVehicle to false and puts a fixed
 * message in the name field.
 */
package app.car.handlers;

import android.widget.FrameLayout;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import app.ui.binding.ParkometerBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VehicleLoadedHandler extends Lambda implements Function1 {
    public final VehicleOutput output;
    public final ParkoMeterTollsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        ParkometerBinding binding = (ParkometerBinding) value;
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        if (!this.output.getItems().isEmpty()) {
            // The transition begins before the plate frame becomes visible, so that visibility
            // change falls under it.
            this.fragment.beginTransition(new androidx.transition.AutoTransition());
            FrameLayout frameLayout = binding.plateNumberFR;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFR");
            ViewUtils.makeVisible(frameLayout);
            this.fragment.hasVehicle = true;
            // The first item becomes the selection without any user choice.
            VehicleItem vehicleItem = (VehicleItem) this.output.getItems().get(0);
            ParkoMeterTollsFragment parkoMeterTollsFragment = this.fragment;
            // Throws if the first item is null, before the selection changes.
            Intrinsics.checkNotNullParameter(vehicleItem, "<set-?>");
            parkoMeterTollsFragment.selectedVehicle = vehicleItem;
            // The name is read back through getSelectedVehicle, which is why the assignment must
            // come first.
            binding.vehicleNameTv.setText(this.fragment.getSelectedVehicle().getVehicleName());
            this.fragment.accessViews(new ParkoMeterTollsPlateBinder(this.fragment));
            ParkoMeterTollsFragment parkoMeterTollsFragment2 = this.fragment;
            parkoMeterTollsFragment2.accessViews(new ParkingMeterDebtRequest(parkoMeterTollsFragment2, 1L));
        } else {
            // selectedVehicle keeps whatever value it had before, and only the flag and the label
            // change.
            this.fragment.hasVehicle = false;
            binding.vehicleNameTv.setText("شما خودرویی ندارید");
        }
        return Unit.INSTANCE;
    }

    public VehicleLoadedHandler(VehicleOutput vehicleOutput, ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(1);
        this.output = vehicleOutput;
        this.fragment = parkoMeterTollsFragment;
    }
}
