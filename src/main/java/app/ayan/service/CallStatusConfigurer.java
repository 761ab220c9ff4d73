/*
 * Sets up an AyanCallStatus for the subject classification call.
 * SubjectClassificationResponseHandler.instance is always registered as its success handler. The
 * caller's status-change and failure callbacks are registered only when they are not null.
 */
package app.ayan.service;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.CallingState;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallStatusConfigurer extends Lambda implements Function1 {
    public final Function1<CallingState, Unit> $onChanging;
    public final Function1<Failure, Unit> $onFailure;

    @Override
    public final Object invoke(Object p1) {
        invoke((AyanCallStatus) p1);
        return Unit.INSTANCE;
    }

    public CallStatusConfigurer(Function1<? super CallingState, Unit> onChanging, Function1<? super Failure, Unit> onFailure) {
        super(1);
        this.$onChanging = (Function1<CallingState, Unit>) onChanging;
        this.$onFailure = (Function1<Failure, Unit>) onFailure;
    }

    public final void invoke(AyanCallStatus $this$AyanCallStatus) {
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        $this$AyanCallStatus.success(SubjectClassificationResponseHandler.instance);
        Function1<CallingState, Unit> it = this.$onChanging;
        // A null callback means that hook is left as the AyanCallStatus already has it, rather
        // than being replaced.
        if (it != null) {
            $this$AyanCallStatus.changeStatus(it);
        }
        Function1<Failure, Unit> it2 = this.$onFailure;
        if (it2 != null) {
            $this$AyanCallStatus.failure(it2);
        }
    }
}
