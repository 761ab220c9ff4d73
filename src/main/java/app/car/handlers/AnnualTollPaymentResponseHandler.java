/*
 * Handles the result of an annual toll payment call. When the wrapped package holds a response
 * whose parameters are a payment output, it shows a success dialog built from a fixed message and
 * the output's tracking ID, then pops the fragment. It is a one-argument Kotlin function object,
 * so the networking layer can call it with the package.
 */
package app.car.handlers;

import com.beldenia.model.api.CarAnnualTollPaymentOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import app.dialog.SuccessDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollPaymentResponseHandler extends Lambda implements Function1 {

    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters just returns Unit. No dialog is shown and the
        // fragment is not popped.
        if (response != null) {
            CarAnnualTollPaymentOutput carAnnualTollPaymentOutput = (CarAnnualTollPaymentOutput) response.getParameters();
            if (carAnnualTollPaymentOutput != null) {
                AnnualTollFragment annualTollFragment = this.fragment;
                new SuccessDialog(annualTollFragment.requireActivity(), "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc " + carAnnualTollPaymentOutput.getTrackingID() + " \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.").show();
                // The pop runs right after show(), so the dialog is started before the fragment
                // leaves the back stack.
                annualTollFragment.pop();
            }
        }
        return Unit.INSTANCE;
    }

    public AnnualTollPaymentResponseHandler(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
