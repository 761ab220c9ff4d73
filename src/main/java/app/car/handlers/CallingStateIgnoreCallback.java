/*
 * A stateless Kotlin Function1 that accepts any argument and returns Unit, used where a callback
 * must be supplied but nothing should happen.
 */
package app.car.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallingStateIgnoreCallback extends Lambda implements Function1 {

    public static final CallingStateIgnoreCallback INSTANCE = new CallingStateIgnoreCallback();

    public CallingStateIgnoreCallback() {
        super(1);
    }

    // Calling-state changes are ignored.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
