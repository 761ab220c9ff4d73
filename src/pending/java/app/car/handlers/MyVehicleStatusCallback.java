package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;
import ka.Intrinsics;
import ka.Lambda;
import y9.Unit;

/**
 * Registers the success handler for the vehicle call.
 */
public final class MyVehicleStatusCallback extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;

    public MyVehicleStatusCallback(MyVehicleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object callStatus) {
        // Only a success handler is attached here. No changeStatus handler is set, so call states
        // get no handling from this class.
        Intrinsics.checkNotNullParameter(
                "$this$AyanCallStatus",
                (AyanCallStatus) callStatus
        );

        ((AyanCallStatus) callStatus).success(
                new MyVehicleDeleteResponseHandler(fragment)
        );

        return Unit.INSTANCE;
    }
}
