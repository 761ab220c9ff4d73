/*
 * Configures an AyanCallStatus for an annual-toll request: the success handler gets the fragment
 * and the toll id captured at construction, and the failure handler gets the fragment plus this
 * same status object. Both handlers are set again on each invocation.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollCallback extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;
    /**
     * Identifier passed unchanged to the success handler.
     */
    public final long tollId;

    public AnnualTollCallback(AnnualTollFragment annualTollFragment, long tollId) {
        super(1);
        this.fragment = annualTollFragment;
        this.tollId = tollId;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        AnnualTollFragment fragment = this.fragment;
        long tollId = this.tollId;
        ayanCallStatus.success(new AnnualTollResponseHandler(fragment, tollId));
        ayanCallStatus.failure(new AnnualTollFailureHandler(fragment, ayanCallStatus));
        return Unit.INSTANCE;
    }
}
