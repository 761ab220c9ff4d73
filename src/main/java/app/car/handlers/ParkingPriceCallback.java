/*
 * Handles a successful zone price lookup on the car park time plate screen. It writes the
 * formatted price into priceText. It then rebuilds the plate views from the current input text, in
 * the same way the failure path does.
 */
package app.car.handlers;

import com.beldenia.model.api.ParkingMeterMarginParkingGetZonePriceOutput;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.CarParkTimePlateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingPriceCallback extends Lambda implements Function1 {
    public final CarParkTimePlateBinding binding;
    public final CarParkTimePlateFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ParkingMeterMarginParkingGetZonePriceOutput parkingMeterMarginParkingGetZonePriceOutput = null;
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse<ParkingMeterMarginParkingGetZonePriceOutput> response = it.getResponse();
        if (response != null) {
            parkingMeterMarginParkingGetZonePriceOutput = response.getParameters();
        }
        // A null response or null parameters leaves both the price text and the views untouched.
        if (parkingMeterMarginParkingGetZonePriceOutput != null) {
            CarParkTimePlateBinding binding = this.binding;
            // AppUtils.formatPrice receives the raw price and the currency suffix string, which
            // includes its own surrounding spaces.
            binding.priceText.setText(app.util.AppUtils.formatPrice(parkingMeterMarginParkingGetZonePriceOutput.getPrice(), " ریال "));
            // The input text is read after priceText is set, and the views update is built from
            // that text alone.
            String text = binding.inputText.getText().toString();
            int i = CarParkTimePlateFragment.ZERO_VALUE;
            this.fragment.getClass();
            this.fragment.accessViews(new CarParkTimePlateViewsUpdate(text));
        }
        return Unit.INSTANCE;
    }

    public ParkingPriceCallback(CarParkTimePlateBinding carParkTimePlateBinding, CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.binding = carParkTimePlateBinding;
        this.fragment = carParkTimePlateFragment;
    }
}
