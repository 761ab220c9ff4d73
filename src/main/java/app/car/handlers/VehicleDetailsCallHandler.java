/*
 * Configures the AyanCallStatus for a vehicle-details request by attaching a success callback
 * built around the captured VehicleDetailsFragment. The fragment, held in $tmp0, is passed on
 * unchanged and not otherwise used.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleDetailsCallHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment $tmp0;

    public VehicleDetailsCallHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.$tmp0 = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only a success callback is registered; the response goes to
        // SymfaInfoSuccessHandler.
        ayanCallStatus.success(new SymfaInfoSuccessHandler(this.$tmp0));
        return Unit.INSTANCE;
    }
}
