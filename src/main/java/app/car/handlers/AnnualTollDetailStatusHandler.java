/*
 * Sets up the annual toll detail call's status by attaching a success handler
 * (AnnualTollDetailsLoader) and a failure handler (AnnualTollDetailFailureHandler). On failure,
 * that handler hides the fragment's data panel and passes the failure to the status's common
 * status when one is set.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollDetailStatusHandler extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;

    public AnnualTollDetailStatusHandler(AnnualTollFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Registers both outcomes on the supplied status. The failure handler also receives the
        // status itself.
        AyanCallStatus status = (AyanCallStatus)it;
        // The success handler is given only the fragment. The status itself goes to the failure
        // handler alone.
        status.success(new AnnualTollDetailsLoader(this.fragment));
        status.failure(new AnnualTollDetailFailureHandler(this.fragment, status));
        return Unit.INSTANCE;
    }
}
