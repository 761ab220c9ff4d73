/*
 * Supplies one shared single-argument callback that accepts any value and returns Unit with no
 * side effect.
 */
package app.ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores calling-state changes.
public final class CallingStateIgnorer extends Lambda implements Function1 {
    /**
     * AyanCallStatusHandler passes this one instance to changeStatus.
     */
    public static final CallingStateIgnorer INSTANCE = new CallingStateIgnorer();

    public CallingStateIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
