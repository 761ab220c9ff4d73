/*
 * Sets up the AyanCallStatus of a vehicle request. A success runs MyVehicleCallback with the
 * binding, fragment and id, and state changes go to VehicleCallStateListener.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import app.ui.binding.MyVehicleBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyVehicleStatusHandler extends Lambda implements Function1 {
    public final MyVehicleBinding views;
    public final MyVehicleFragment fragment;
    public final long billId;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new MyVehicleCallback(views, fragment, billId));
        // billId becomes the listener's mode. A value of 1 sends state changes to the common
        // calling status; any other value drives the progress bar.
        ayanCallStatus.changeStatus(new VehicleCallStateListener(billId, views, ayanCallStatus));
        return Unit.INSTANCE;
    }

    public MyVehicleStatusHandler(MyVehicleBinding myVehicleBinding, MyVehicleFragment myVehicleFragment, long j) {
        super(1);
        this.views = myVehicleBinding;
        this.fragment = myVehicleFragment;
        this.billId = j;
    }
}
