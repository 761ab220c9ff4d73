/*
 * Configures an AyanCallStatus for the park-time plate request by registering a success callback,
 * a ParkTimePlateResultHandler bound to the captured fragment. That handler updates the fragment's
 * vehicle state when the response arrives.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarParkTimePlateStatusHandler extends Lambda implements Function1 {
    public final CarParkTimePlateFragment this$0;

    public CarParkTimePlateStatusHandler(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.this$0 = carParkTimePlateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new ParkTimePlateResultHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
