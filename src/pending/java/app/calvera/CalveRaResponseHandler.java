package app.calvera;

import com.beldenia.model.api.CalveRaOutput;
import com.beldenia.ui.fragment.taxi.TaxiLineRentalFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import y9.k_2;

/**
 * Success handler that adds the returned lines to the fragment.
 */
public final class CalveRaResponseHandler extends ka.j_2 implements Function1 {
    public final TaxiLineRentalFragment fragment;

    public CalveRaResponseHandler(TaxiLineRentalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object wp) {
        WrappedPackage wrapped_package = (WrappedPackage) wp;
        ka.i_2.f("it", wrapped_package);
        TaxiLineRentalFragment fragment = this.fragment;

        AyanResponse ayanResp = wrapped_package.getResponse();
        // A null response or null parameters leaves the list unchanged.
        if (ayanResp != null) {
            CalveRaOutput output = (CalveRaOutput) ayanResp.getParameters();
            if (output != null) {
                // Appends without clearing, so each successful call adds to the lines already
                // held.
                fragment.lines.addAll(output.getLines());

            }
        }

        return k_2.a;
    }
}
