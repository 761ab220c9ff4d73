/*
 * Handles a successful card-image fetch for the vehicle details screen. It sets a fixed label on
 * the card text view and stores the returned Base64 image string in the fragment's subtitle field.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleCardImageGetOutput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleCardImageGetHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;

    public VehicleCardImageGetHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wp = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wp, "it");
        AyanResponse response = wp.getResponse();
        // When the response or its parameters are missing, nothing changes: the label and subtitle
        // keep their earlier values.
        if (response != null) {
            VehicleCardImageGetOutput vehicleCardImageGetOutput = (VehicleCardImageGetOutput) response.getParameters();
            if (vehicleCardImageGetOutput != null) {
                VehicleDetailsFragment vehicleDetailsFragment = this.fragment;
                VehicleDetailsFragment.getBinding(vehicleDetailsFragment).vehicleCardTv.setText("مشاهده");
                vehicleDetailsFragment.subtitle = vehicleCardImageGetOutput.getImageBase64();
            }
        }
        return Unit.INSTANCE;
    }
}
