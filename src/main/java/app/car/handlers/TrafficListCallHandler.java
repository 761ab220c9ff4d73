/*
 * Configures an AyanCallStatus for a traffic list call. On success it runs CreditCheckAction with
 * the request id, the fragment and the onDone callback. Calling-state changes go to a handler that
 * ignores them.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrafficListCallHandler extends Lambda implements Function1 {
    public final long requestId;
    /**
     * Not invoked here; it is handed to CreditCheckAction along with the request id.
     */
    public final Function0<Unit> onDone;
    public final TrafficListFragment fragment;

    public TrafficListCallHandler(long requestId, TrafficListFragment trafficListFragment, Function0<Unit> onDone) {
        super(1);
        this.requestId = requestId;
        this.onDone = onDone;
        this.fragment = trafficListFragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus $this$AyanCallStatus2 = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus2, "$this$AyanCallStatus");
        $this$AyanCallStatus2.success(new CreditCheckAction(requestId, fragment, onDone));

        // State changes go to a shared handler that only checks for null, so they have no effect
        // for this call.
        $this$AyanCallStatus2.changeStatus(TrafficListCallingStateIgnorer.INSTANCE);
        return Unit.INSTANCE;
    }
}
