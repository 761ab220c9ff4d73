/*
 * A no-argument-ignoring Kotlin function: invoke discards whatever it receives and returns Unit,
 * and the shared static instance lets callers reuse one callback.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores the received package.
public final class EmptyPackageHandler extends Lambda implements Function1 {
    public static final EmptyPackageHandler instance = new EmptyPackageHandler();

    public EmptyPackageHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
