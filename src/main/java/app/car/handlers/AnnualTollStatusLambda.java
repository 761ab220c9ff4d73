/*
 * Sets up the call status for the annual toll request by registering, on each invoke, a success
 * handler that holds the fragment; no other outcome is set here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollStatusLambda extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // A new handler is created on every invoke, and each one refers to the same fragment.
        ayanCallStatus.success(new AnnualTollPaymentResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public AnnualTollStatusLambda(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
