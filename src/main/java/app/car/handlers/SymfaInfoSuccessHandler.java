/*
 * Handles a successful vehicle details call by reading the response parameters as SymfaInfoOutput
 * and writing the status name into the fragment's binding.
 */
package app.car.handlers;

import com.beldenia.model.api.SymfaInfoOutput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the status name from a successful vehicle details response.
 */
public final class SymfaInfoSuccessHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment this$0;

    public SymfaInfoSuccessHandler(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.this$0 = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SymfaInfoOutput symfaInfoOutput;
        // The cast runs before the check, so an argument of the wrong type throws
        // ClassCastException, while a null argument passes the cast and is then rejected by the
        // null check.
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        // A missing response or missing parameters leaves the status text as it was.
        if (response != null && (symfaInfoOutput = (SymfaInfoOutput) response.getParameters()) != null) {
            // The binding is looked up through the fragment only when a result arrives; this
            // handler keeps no view reference of its own.
            VehicleDetailsFragment.getBinding(this.this$0).symfaStatusTv.setText(symfaInfoOutput.getSymfaStatusName());
        }
        return Unit.INSTANCE;
    }
}
