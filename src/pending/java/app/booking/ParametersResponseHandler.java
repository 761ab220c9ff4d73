package app.booking;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Success callback that reads the response parameters and then drops them.
 */
public final class ParametersResponseHandler extends Lambda implements Function1 {
    public ParametersResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response yields null parameters here rather than an exception.
        Unit parameters = (Unit) (response != null ? response.getParameters() : null);
        return Unit.INSTANCE;
    }
}
