/*
 * Success callback for the park-time plate request that stores the user's vehicle plates on the
 * fragment. A non-empty list is kept and marks the token as checked. An empty list clears that
 * flag and shows a fixed message in the no-vehicle text. A missing response or null parameters
 * leaves the fragment unchanged.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.CarParkTimePlateBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkTimePlateResultHandler extends Lambda implements Function1 {
    public final CarParkTimePlateFragment this$0;

    public ParkTimePlateResultHandler(CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.this$0 = carParkTimePlateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // The response parameters are cast to a raw List; a null response or null parameters
        // yields null and skips all updates.
        List list = (List) (response != null ? response.getParameters() : null);
        if (list != null) {
            int zeroValue = CarParkTimePlateFragment.ZERO_VALUE;
            CarParkTimePlateFragment carParkTimePlateFragment = this.this$0;
            carParkTimePlateFragment.getClass();
            // On an empty list vehiclePlates is not reset, so it keeps whatever an earlier
            // response stored; only isTokenChecked and the message change.
            if (!list.isEmpty()) {
                carParkTimePlateFragment.isTokenChecked = true;
                carParkTimePlateFragment.vehiclePlates = list;
            } else {
                carParkTimePlateFragment.isTokenChecked = false;
                ((CarParkTimePlateBinding) carParkTimePlateFragment.getMainBinding()).noVehicleTv
                        .setText("\u0634\u0645\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f");
            }
        }
        return Unit.INSTANCE;
    }
}
