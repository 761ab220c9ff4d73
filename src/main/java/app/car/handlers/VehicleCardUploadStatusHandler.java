/*
 * Sets up an AyanCallStatus so that a successful call runs VehicleDetailsCallback with the details
 * fragment and vehicle id.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleCardUploadStatusHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    public final String vehicleId;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        // Only success is registered here; no changeStatus listener is set, so state changes get
        // no handling from this class.
        ayanCallStatus.success(new VehicleDetailsCallback(fragment, vehicleId));
        return Unit.INSTANCE;
    }

    public VehicleCardUploadStatusHandler(VehicleDetailsFragment vehicleDetailsFragment, String str) {
        super(1);
        this.fragment = vehicleDetailsFragment;
        this.vehicleId = str;
    }
}
