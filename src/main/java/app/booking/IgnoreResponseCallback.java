/*
 * Response callback of arity one that casts its argument to a WrappedPackage, reads the response
 * parameters when a response exists, and returns Unit whatever they hold.
 */
package app.booking;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResponseCallback extends Lambda implements Function1 {
    public IgnoreResponseCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        Object parameters = response != null ? response.getParameters() : null;
        return Unit.INSTANCE;
    }
}
