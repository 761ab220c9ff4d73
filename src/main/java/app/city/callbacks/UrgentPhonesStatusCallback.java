/*
 * Configures the AyanCallStatus for the emergency calls request by registering an
 * EmergencyCallsResponseHandler bound to the fragment as its success handler. It runs as a
 * receiver block on the call status before the request is sent.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UrgentPhonesStatusCallback extends Lambda implements Function1 {
    public final UrgentPhonesFragment fragment;

    public UrgentPhonesStatusCallback(UrgentPhonesFragment urgentPhonesFragment) {
        super(1);
        this.fragment = urgentPhonesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only success is handled here; other outcomes rely on handlers set elsewhere on the call
        // status.
        ayanCallStatus.success(new EmergencyCallsResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
