/*
 * Turns a no-argument callback into a one-argument function: it checks that the WrappedPackage
 * argument is not null, ignores its contents, runs the callback and returns Unit.
 */
package app.quaderen.callbacks;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function1 {

    public final Function0<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvoker(Function0<Unit> action) {
        // Arity 1 matches the single package argument.
        super(1);
        callback = action;
    }
}
