package app.signup;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

import app.core.Unit;

/**
 * Success handler that accepts the package and does nothing. One shared instance is used because
 * it holds no state.
 */
public final class EmptySuccessHandler extends Lambda implements Function1 {

    public static final EmptySuccessHandler instance = new EmptySuccessHandler();

    public EmptySuccessHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.f("it", (WrappedPackage) it);
        return Unit.INSTANCE;
    }
}
