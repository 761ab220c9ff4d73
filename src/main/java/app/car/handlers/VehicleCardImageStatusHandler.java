/*
 * Configures a call status for the vehicle card image request. It is invoked with the status as
 * receiver and registers one success handler and one failure handler, both tied to the details
 * fragment.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleCardImageStatusHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        VehicleDetailsFragment fragment = this.fragment;
        ayanCallStatus.success(new VehicleCardImageGetHandler(fragment));
        // Unlike the success handler, the failure handler is also given the status itself.
        ayanCallStatus.failure(new VehicleCardImageFailure(fragment,ayanCallStatus));
        return Unit.INSTANCE;
    }

    public VehicleCardImageStatusHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }
}
