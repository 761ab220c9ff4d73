/*
 * A zero-argument action that re-runs a failed call through the reCallApi function carried by its
 * Failure.
 */
package app.signup;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryApiCallAction extends Lambda implements Function0 {
    public final Failure failure;

    public RetryApiCallAction(Failure failure) {
        super(0);
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        this.failure.getReCallApi().invoke();
        return Unit.INSTANCE;
    }
}
