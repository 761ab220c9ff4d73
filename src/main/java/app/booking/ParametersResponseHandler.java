/*
 * A one-argument success callback: it takes the WrappedPackage from a finished call, requires it
 * to be non-null, reads the response parameters as Unit when a response exists, and returns Unit.
 */
package app.booking;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ParametersResponseHandler extends Lambda implements Function1 {
    public ParametersResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Unit parameters = (Unit) (response != null ? response.getParameters() : null);
        return Unit.INSTANCE;
    }
}
