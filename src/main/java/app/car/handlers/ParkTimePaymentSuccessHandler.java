/*
 * Success callback for the margin parking payment confirmation. When the response carries
 * parameters, it shows a success dialog with a fixed message on the plate fragment's context. A
 * null response or null parameters leave the screen unchanged.
 */
package app.car.handlers;

import app.dialog.SuccessDialog;

import com.beldenia.model.api.ParkingMeterMarginParkingConfirmOutput;
import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParkTimePaymentSuccessHandler extends Lambda implements Function1 {
    public final CarParkTimePlateFragment plateFragment;

    public ParkTimePaymentSuccessHandler(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        plateFragment = carParkTimePlateFragment;
    }

    @Override
    public Object invoke(Object o) {
        WrappedPackage it = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(it, "it");

        AyanResponse response = it.getResponse();
        // The content of the confirm output is never read; only its presence decides whether the
        // dialog appears.
        ParkingMeterMarginParkingConfirmOutput data = (ParkingMeterMarginParkingConfirmOutput) (response != null ? response.getParameters() : null);
        if (data != null) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the reply arrives.
            new SuccessDialog(plateFragment.requireContext(), "عملیات پرداخت با موفقیت انجام شد").show();
        }
        return Unit.INSTANCE;
    }
}
