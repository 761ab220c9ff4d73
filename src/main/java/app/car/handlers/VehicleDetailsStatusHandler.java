/*
 * Configures an AyanCallStatus for the vehicle details call with two handlers. Success goes to
 * VehicleCertificateImageHandler and failure goes to VehicleCertificateFailure.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VehicleDetailsStatusHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;

    public VehicleDetailsStatusHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus $this$AyanCallStatus2 = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus2, "$this$AyanCallStatus");
        $this$AyanCallStatus2.success(new VehicleCertificateImageHandler(this.fragment));

        // The failure handler gets the status itself as well as the fragment.
        $this$AyanCallStatus2.failure(new VehicleCertificateFailure(fragment, $this$AyanCallStatus2));
        return Unit.INSTANCE;
    }
}
