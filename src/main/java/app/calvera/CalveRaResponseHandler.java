/*
 * Success callback for a CalveRa call. It appends the lines of the response to the fragment's
 * lines list, which LineMatcher later searches for the selected source and destination.
 */
package app.calvera;

import com.beldenia.model.api.CalveRaOutput;
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalveRaResponseHandler extends Lambda implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public CalveRaResponseHandler(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object wp) {
        WrappedPackage wrapped_package = (WrappedPackage) wp;
        Intrinsics.checkNotNullParameter(wrapped_package, "it");
        TaxiLineRentalFragment fragment = this.fragment;

        AyanResponse ayanResp = wrapped_package.getResponse();
        // If the response or its parameters are missing, lines is left untouched.
        if (ayanResp != null) {
            CalveRaOutput output = (CalveRaOutput) ayanResp.getParameters();
            if (output != null) {
                // New lines are added after any existing entries. This class never clears the
                // list.
                fragment.lines.addAll(output.getLines());

            }
        }

        return Unit.INSTANCE;
    }
}
