/*
 * Configures an AyanCallStatus for a park-time plate request so that a successful response is
 * handled by a ParkTimePaymentSuccessHandler bound to the fragment held here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarParkTimePlateCallback extends Lambda implements Function1 {

    public final CarParkTimePlateFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus callStatus = (AyanCallStatus) obj;
        // A new handler is created each time the status is configured.
        callStatus.success( new ParkTimePaymentSuccessHandler( fragment));
        return Unit.INSTANCE;
    }

    public CarParkTimePlateCallback(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        fragment = carParkTimePlateFragment;
    }
}
