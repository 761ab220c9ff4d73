/*
 * Updates the annual toll screen from a vehicle list response. When there is at least one vehicle,
 * it shows the plate frame, stores the first vehicle on the fragment, shows that vehicle's name,
 * binds the plate views and requests the annual toll for its ID. When there are none, it hides the
 * plate, data, pay and payment views and shows a fixed message in place of the name. The
 * fragment's pendingRefresh flag is set to true in the first case and false in the second.
 */
package app.car.handlers;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import app.ui.binding.AnnualTollBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class VehicleInfoBinder extends Lambda implements Function1 {
    public final VehicleOutput output;
    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AnnualTollBinding annualTollBinding = (AnnualTollBinding) obj;
        Intrinsics.checkNotNullParameter(annualTollBinding, "$this$accessViews");
        VehicleOutput vehicleOutput = this.output;
        // XOR with true negates isEmpty, so z is true whenever the list has at least one entry.
        boolean z = true ^ vehicleOutput.getItems().isEmpty();
        AnnualTollFragment annualTollFragment = this.fragment;
        TextView textView = annualTollBinding.vehicleNameTv;
        FrameLayout frameLayout = annualTollBinding.plateNumberFR;
        if (z) {
            annualTollFragment.beginTransition(new androidx.transition.AutoTransition());
            Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFR");
            ViewUtils.show(frameLayout);
            annualTollFragment.pendingRefresh = true;
            VehicleItem vehicleItem = (VehicleItem) vehicleOutput.getItems().get(0);
            // The vehicle is stored on the fragment before PlateNumberViewBinder is applied, and
            // it is read back from the fragment for the toll request.
            annualTollFragment.vehicle = vehicleItem;
            textView.setText(vehicleItem != null ? vehicleItem.getVehicleName() : null);
            annualTollFragment.withBinding(new PlateNumberViewBinder(annualTollFragment));
            VehicleItem vehicleItem2 = annualTollFragment.vehicle;
            // The first list element may be null. In that case the name text is set to null and no
            // toll request is made, although the plate frame stays shown.
            if (vehicleItem2 != null) {
                AnnualTollFragment.requestAnnualToll(annualTollFragment, 0L, vehicleItem2.getID());
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFR");
            ViewUtils.hide(frameLayout);
            annualTollFragment.pendingRefresh = false;
            // The fixed message replaces the vehicle name, and the views below are hidden so no
            // data or payment controls are shown without a vehicle.
            textView.setText("شما خودرویی ندارید");
            ConstraintLayout constraintLayout = annualTollBinding.dataCl;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "dataCl");
            ViewUtils.hide(constraintLayout);
            AppCompatButton appCompatButton = annualTollBinding.payTv;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "payTv");
            ViewUtils.hide(appCompatButton);
            RelativeLayout relativeLayout = annualTollBinding.paymentRl;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "paymentRl");
            ViewUtils.hide(relativeLayout);
        }
        return Unit.INSTANCE;
    }

    public VehicleInfoBinder(VehicleOutput vehicleOutput, AnnualTollFragment annualTollFragment) {
        super(1);
        this.output = vehicleOutput;
        this.fragment = annualTollFragment;
    }
}
