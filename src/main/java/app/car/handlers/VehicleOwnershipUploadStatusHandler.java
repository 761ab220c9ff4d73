/*
 * Prepares the status for the ownership-upload path of the vehicle details screen: applying this
 * object to an AyanCallStatus registers a success handler and passes on the fragment and vehicle
 * id it was built with.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up an AyanCallStatus so that a successful call is handled by VehicleDetailsSuccessHandler
 * for this fragment and vehicle id.
 */
public final class VehicleOwnershipUploadStatusHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    /**
     * The id is handed on as given; this class does not check it for null or empty.
     */
    public final String vehicleId;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) o;
        // A null status throws here, before the handler is attached.
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new VehicleDetailsSuccessHandler(this.fragment, this.vehicleId));
        return Unit.INSTANCE;
    }

    public VehicleOwnershipUploadStatusHandler(VehicleDetailsFragment vehicleDetailsFragment, String str) {
        super(1);
        this.fragment = vehicleDetailsFragment;
        this.vehicleId = str;
    }
}
