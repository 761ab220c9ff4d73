/*
 * Success handler that only checks that its WrappedPackage argument is non-null and then returns
 * Unit, leaving the response unused.
 */
package app.signup;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptySuccessHandler extends Lambda implements Function1 {

    public static final EmptySuccessHandler instance = new EmptySuccessHandler();

    public EmptySuccessHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A null argument passes the cast and is rejected by the null check, while any value that
        // is not a WrappedPackage fails at the cast.
        Intrinsics.checkNotNullParameter((WrappedPackage) it, "it");
        return Unit.INSTANCE;
    }
}
