/*
 * Receives the result of the metro fare calculation call and passes the price to the fragment for
 * display. The response and its parameters are each checked for null, and nothing is shown unless
 * both are present.
 */
package metro;

import com.beldenia.model.api.PublicTransportFareCalculationMetroOutput;
import com.beldenia.ui.fragment.metro.MetroCostMapFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success of PublicTransportFareCalculationMetro: the fare between the chosen stations is shown. A
 * missing response or missing parameters leave the screen as it is.
 */
public final class SuccessCallback extends Lambda implements Function1 {
    public final MetroCostMapFragment fragment;

    public SuccessCallback(MetroCostMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null WrappedPackage: another type fails the cast, and null
        // fails the Kotlin parameter check with a NullPointerException.
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A package with no response ends the call with no change to the screen.
        if (response != null) {
            PublicTransportFareCalculationMetroOutput output = (PublicTransportFareCalculationMetroOutput) response.getParameters();
            // Parameters that are null are also skipped, so showFare runs only when the full
            // output arrived.
            if (output != null) {
                this.fragment.showFare(output.getPrice());
            }
        }
        return Unit.INSTANCE;
    }
}
