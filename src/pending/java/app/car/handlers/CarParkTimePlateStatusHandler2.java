package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import app.ui.binding.CarParkTimePlateBinding;

/**
 * Wires the parking price result: success and failure handlers share the same binding and
 * fragment.
 */
public final class CarParkTimePlateStatusHandler2 extends ka.j_2 implements Function1 {

    public final CarParkTimePlateBinding binding;
    public final CarParkTimePlateFragment fragment;


    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        CarParkTimePlateBinding binding = this.binding;
        CarParkTimePlateFragment fragment = this.fragment;
        ayanCallStatus.success(new ParkingPriceCallback(binding, fragment));
        ayanCallStatus.failure(new CarParkTimeFailure(binding, fragment));
        return y9.k_2.a;
    }

    public CarParkTimePlateStatusHandler2(
            CarParkTimePlateBinding carParkTimePlateBinding,
            CarParkTimePlateFragment carParkTimePlateFragment
    ) {
        super(1);
        this.binding = carParkTimePlateBinding;
        this.fragment = carParkTimePlateFragment;
    }
}
