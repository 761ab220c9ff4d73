package app.car.handlers;

import com.beldenia.ui.fragment.car.MyVehicleFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Runs after a vehicle is deleted; the response content is not read beyond the non-null check.
 */
public final class MyVehicleDeleteResponseHandler extends ka.j_2 implements Function1 {
    public final MyVehicleFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        MyVehicleFragment fragment = this.fragment;
        fragment.getMainActivity().showMessage("\u062e\u0648\u062f\u0631\u0648\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f.");
        // Reloads the vehicle list from page 1 so the deleted vehicle drops out.
        fragment.withBinding(new MyVehicleLoadHandler(fragment, 1L));
        return y9.k_2.a;
    }

    public MyVehicleDeleteResponseHandler(MyVehicleFragment myVehicleFragment) {
        super(1);
        this.fragment = myVehicleFragment;
    }
}
