/*
 * Zero-argument function that retries a failed call by invoking the re-call function carried by
 * the Failure. LoginRequiredFailureHandler passes it to a RetryDialog as the dialog's retry
 * action.
 */
package app.ui.listeners;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryCallAction extends Lambda implements Function0 {
    public final Failure failure;

    @Override
    public final Object invoke() {
        this.failure.getReCallApi().invoke();
        return Unit.INSTANCE;
    }

    public RetryCallAction(Failure failure) {
        super(0);
        this.failure = failure;
    }
}
