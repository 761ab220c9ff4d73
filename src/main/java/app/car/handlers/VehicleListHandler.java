/*
 * Fills the parking meter screen from a vehicle list result; it runs with the view binding as its
 * argument. With at least one vehicle, it shows the plate frame with a transition, marks the
 * fragment as refreshing and selects the first vehicle. It then shows that vehicle's name, binds
 * its plate and requests debt page 1. With no vehicles, it clears refreshing and shows a fixed
 * text.
 */
package app.car.handlers;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ParkometerBinding;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleListHandler extends Lambda implements Function1 {
    public final VehicleOutput output;
    public final ParkoMeterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ParkometerBinding accessViews = (ParkometerBinding) obj;
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        VehicleOutput vehicleOutput = this.output;
        // Despite its name, the flag is true when the list has items, since XOR with true negates
        // isEmpty().
        boolean isEmpty = vehicleOutput.getItems().isEmpty() ^ true;
        ParkoMeterFragment parkoMeterFragment = this.fragment;
        TextView textView = accessViews.vehicleNameTv;
        if (isEmpty) {
            parkoMeterFragment.beginTransition(new androidx.transition.AutoTransition());
            FrameLayout frameLayout = accessViews.plateNumberFr;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFR");
            ViewUtils.show(frameLayout);
            parkoMeterFragment.refreshing = true;
            // Index 0 always exists in this branch because the list is non-empty, and the first
            // vehicle becomes the selection.
            VehicleItem vehicleItem = (VehicleItem) vehicleOutput.getItems().get(0);
            Intrinsics.checkNotNullParameter(vehicleItem, "<set-?>");
            parkoMeterFragment.selectedVehicle = vehicleItem;
            textView.setText(parkoMeterFragment.getSelectedVehicle().getVehicleName());
            parkoMeterFragment.withBinding(new ParkoMeterPlateBinder(parkoMeterFragment));
            // The selection has to be set before this request, which reads the selected vehicle's
            // plate number.
            parkoMeterFragment.withBinding(new ParkoMeterDebtPageRequest(parkoMeterFragment, 1L));
        } else {
            parkoMeterFragment.refreshing = false;
            textView.setText("\u0634\u0645\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f");
        }
        return Unit.INSTANCE;
    }

    public VehicleListHandler(VehicleOutput vehicleOutput, ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.output = vehicleOutput;
        this.fragment = parkoMeterFragment;
    }
}
