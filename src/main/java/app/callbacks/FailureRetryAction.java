/*
 * Zero-argument action that re-runs the API call attached to a captured failure.
 */
package app.callbacks;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailureRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Failure failure;

    public FailureRetryAction(Failure failure) {
        super(0);
        this.failure = failure;
    }

    @Override
    public Unit invoke() {
        // Delegates to the failure's own recall function, so the retry repeats exactly the call
        // that failed.
        this.failure.getReCallApi().invoke();
        return Unit.INSTANCE;
    }
}
