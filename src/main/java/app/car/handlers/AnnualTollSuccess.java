/*
 * Handles a successful vehicle lookup for the annual toll screen. It reads the VehicleOutput from
 * the wrapped response and passes it, together with the fragment, to a VehicleInfoBinder run
 * through the fragment's accessViews.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AnnualTollSuccess extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VehicleOutput vehicleOutput = null;
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse<VehicleOutput> response = it.getResponse();
        if (response != null) {
            vehicleOutput = response.getParameters();
        }
        // Nothing is bound when either the response or its parameters are null, so the views keep
        // their previous content.
        if (vehicleOutput != null) {
            int i = AnnualTollFragment.DEFAULT_INDEX;
            AnnualTollFragment fragment = this.fragment;
            fragment.getClass();
            fragment.accessViews(new VehicleInfoBinder(vehicleOutput, fragment));
        }
        return Unit.INSTANCE;
    }

    public AnnualTollSuccess(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
