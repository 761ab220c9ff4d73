/*
 * Sets up the call status for the emergency history request by registering
 * EmergencyHistorySuccess, bound to the screen's binding. Only a success handler is registered
 * here.
 */
package app.firestation;

import app.ui.binding.EmergencyHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmergencyHistoryCallStatus extends Lambda implements Function1 {
    public final EmergencyHistoryBinding binding;

    public EmergencyHistoryCallStatus(EmergencyHistoryBinding emergencyHistoryBinding) {
        super(1);
        this.binding = emergencyHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // The handler gets the binding rather than a fragment, because all it changes is views.
        ayanCallStatus.success(new EmergencyHistorySuccess(this.binding));
        return Unit.INSTANCE;
    }
}
