/*
 * Reacts to a vehicle deletion by showing a fixed message through the main activity, then
 * reloading the vehicle list through the fragment's binding.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyVehicleDeleteResponseHandler extends Lambda implements Function1 {
    public final MyVehicleFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        MyVehicleFragment fragment = this.fragment;
        fragment.getMainActivity().showMessage("\u062e\u0648\u062f\u0631\u0648\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f.");
        // Passes 1L to the load handler, so loading restarts from the first page rather than the
        // current one.
        fragment.withBinding(new MyVehicleLoadHandler(fragment, 1L));
        return Unit.INSTANCE;
    }

    public MyVehicleDeleteResponseHandler(MyVehicleFragment myVehicleFragment) {
        super(1);
        this.fragment = myVehicleFragment;
    }
}
