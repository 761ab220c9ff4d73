/*
 * Handles a failed ownership-certificate image fetch on the vehicle-details screen. Failure code
 * GN1011 only changes the certificate action label; every other failure is passed to the common
 * call status.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOwnershipCertificateImageGetOutput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VehicleCertificateFailure extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    public final AyanCallStatus<VehicleOwnershipCertificateImageGetOutput> status;

    public VehicleCertificateFailure(VehicleDetailsFragment fragment,
                                     AyanCallStatus<VehicleOwnershipCertificateImageGetOutput> status) {
        super(1);
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        // Sets the label to the Persian word for upload; no error is dispatched for this code.
        if (Intrinsics.areEqual(failure.getFailureCode(), "GN1011")) {
            VehicleDetailsFragment.getBinding(fragment).certificateActionTv.setText("بارگذاری");
        } else {
            AyanCommonCallStatus ayanCommonCallingStatus = status.getAyanCommonCallingStatus();
            // Without a common call status, the failure is dropped with no feedback.
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchFail(failure);
            }
        }
        return Unit.INSTANCE;
    }
}
