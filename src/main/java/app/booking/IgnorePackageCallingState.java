/*
 * A do-nothing CallingState callback whose invoke ignores its argument and returns Unit; holding
 * no state, the single shared INSTANCE can serve every caller.
 */
package app.booking;

import ir.elrira.ayannetworking.api.CallingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnorePackageCallingState extends Lambda<Unit> implements Function1<CallingState, Unit> {
    public static final IgnorePackageCallingState INSTANCE = new IgnorePackageCallingState();

    public IgnorePackageCallingState() {
        // The 1 is the arity that the Kotlin Lambda base reports for this one-argument function.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CallingState callingState) {
        return Unit.INSTANCE;
    }
}
