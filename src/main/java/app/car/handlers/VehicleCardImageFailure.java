/*
 * Handles a failure of the vehicle card image fetch on the vehicle details screen. One specific
 * failure code resets the upload button label on the screen. Every other failure is forwarded to
 * the status's common calling status, if one is set.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleCardImageGetOutput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import app.ui.binding.VehicleDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleCardImageFailure extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    public final AyanCallStatus<VehicleCardImageGetOutput> status;

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // areEqual treats a null failure code as unequal, so that case takes the else branch. For
        // "GN1011" the common status is never notified; only the upload button label changes.
        if (Intrinsics.areEqual(it.getFailureCode(), "GN1011")) {
            VehicleDetailsBinding binding = VehicleDetailsFragment.getBinding(this.fragment);
            binding.uploadButton.setText("بارگذاری");
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            if (ayanCommonCallingStatus != null) {
                // If no common calling status is attached, the failure is dropped without any
                // visible effect.
                ayanCommonCallingStatus.dispatchFail(it);
            }
        }
        return Unit.INSTANCE;
    }

    public VehicleCardImageFailure(VehicleDetailsFragment vehicleDetailsFragment, AyanCallStatus<VehicleCardImageGetOutput> ayanCallStatus) {
        super(1);
        this.fragment = vehicleDetailsFragment;
        this.status = ayanCallStatus;
    }
}
