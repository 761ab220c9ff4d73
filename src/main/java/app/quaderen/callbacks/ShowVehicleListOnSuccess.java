/*
 * Configures an AyanCallStatus for the vehicle details screen by registering
 * ShowBaranehVehicleList as its success handler. Unlike HandleCreditCheckStatus and
 * VehicleDetailsCallStatusHandler, it does not call changeStatus.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowVehicleListOnSuccess extends Lambda implements Function1 {
    public final BaranehVehicleDetailsFragment vehicleFragment;

    public ShowVehicleListOnSuccess(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        super(1);
        this.vehicleFragment = baranehVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AyanCallStatus) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new ShowBaranehVehicleList(this.vehicleFragment));
    }
}
