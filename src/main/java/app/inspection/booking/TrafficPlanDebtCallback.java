/*
 * Success handler for the traffic plan debt review. It reads the output from the response and
 * passes its hasDebt flag to the stored callback.
 */
package app.inspection.booking;

import com.beldenia.model.api.TrafficPlanDebtReviewOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanDebtCallback extends Lambda<Unit> implements  Function1<WrappedPackage, Unit> {
    private final Function1<Boolean, Unit> callback;

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        {
            AyanResponse response = wrappedPackage.getResponse();
            TrafficPlanDebtReviewOutput output = response != null ? (TrafficPlanDebtReviewOutput) response.getParameters() : null;
            // Nothing is forwarded when the response or its output is null, so the callback does
            // not run in that case. A null hasDebt inside a present output is passed on as null.
            if (output != null) {
                Boolean hasDebt = output.getHasDebt();
                callback.invoke(hasDebt);
            }

            return Unit.INSTANCE;
        }
    }

    public TrafficPlanDebtCallback(Function1<Boolean, Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
