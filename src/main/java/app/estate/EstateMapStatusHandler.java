/*
 * Configures a call-status object for a map-screen request by registering an
 * EstateParcelInfoHandler, bound to the same fragment, as its success callback. Invoking it starts
 * no request.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateMapStatusHandler extends Lambda implements Function1 {

    public final EstateMapFragment fragment;

    public EstateMapStatusHandler(EstateMapFragment estateMapFragment) {
        super(1);
        this.fragment = estateMapFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (ir.elrira.ayannetworking.api.AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        // Each invocation registers a new handler instance on the given status.
        AyanCallStatus.success(new EstateParcelInfoHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
