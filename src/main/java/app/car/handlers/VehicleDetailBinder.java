/*
 * Writes one vehicle detail response into the views of a VehicleDetailsBinding2. invoke receives
 * the WrappedPackage and reads its response parameters as a VehicleDetailOutput. It fills the
 * name, VIN, fuel type, quota, verification, plate and IR fields. A null response or null
 * parameters leaves every view untouched.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleDetailOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.VehicleDetailsBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.Unit;

public final class VehicleDetailBinder extends Lambda implements Function1 {
    public final VehicleDetailsBinding2 binding;

    public VehicleDetailBinder(VehicleDetailsBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object response) {
        WrappedPackage wrappedPackage = (WrappedPackage) response;
        Intrinsics.checkNotNullParameter(
                wrappedPackage,
                "it");
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        if (ayanResponse != null) {
            // The cast assumes the call was typed to VehicleDetailOutput. Parameters of another
            // type fail with ClassCastException.
            VehicleDetailOutput detail = (VehicleDetailOutput) ayanResponse.getParameters();
            if (detail != null) {
                VehicleDetailsBinding2 vdBinding = binding;

                vdBinding.vehicleNameTv.setText(detail.getVehicleName());

                vdBinding.vinTv.setText(detail.getVin());

                vdBinding.fuelTypeTv.setText(detail.getFuelType());

                // A null isQuota shows the same text as false. Only true selects the other label.
                String quotaText = detail.getIsQuota() == null || !detail.getIsQuota() ?
                        "\u0641\u0627\u0642\u062f \u0633\u0647\u0645\u06cc\u0647" :
                        "\u0634\u0627\u0645\u0644 \u0633\u0647\u0645\u06cc\u0647";
                vdBinding.quotaTv.setText(quotaText);

                String verifyText;
                // Verification has three outcomes: null, true and false each get their own fixed
                // label.
                if (detail.getIsVerify() == null) {
                    verifyText = "\u062b\u0628\u062a \u0646\u0634\u062f\u0647";
                } else {
                    verifyText = detail.getIsVerify() ?
                            "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647" :
                            "\u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f";
                }
                vdBinding.verifyTv.setText(verifyText);

                // Pads the letter code to two characters: 5 becomes "05" while 12 stays "12". A
                // longer value is not trimmed.
                String twoDigitLetter = String.valueOf(detail.getLetter());
                if (twoDigitLetter.length() == 1) {
                    twoDigitLetter = "0" + twoDigitLetter;
                }
                String letter = twoDigitLetter;
                // The plate reads as the three-digit part, the letter from
                // ViewUtils.toPlateLetter, a space, then the two-digit part. For example, 123,
                // "05" and 45 give "123" + toPlateLetter("05") + " 45".
                twoDigitLetter = detail.getThreeDigit() + ViewUtils.toPlateLetter(letter) + " " + detail.getTwoDigit();
                vdBinding.plateTv.setText(twoDigitLetter);

                String irCode = String.valueOf(detail.getIR());
                vdBinding.irTv.setText(irCode);
            }
        }

        return Unit.INSTANCE;
    }
}
