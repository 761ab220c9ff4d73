package app.firestation;

import app.ui.binding.EmergencyHistoryBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Registers only a success handler for the history call. This class attaches no failure handler.
 */
public final class EmergencyHistoryCallStatus extends j_2 implements Function1 {
    public final EmergencyHistoryBinding binding;

    public EmergencyHistoryCallStatus(EmergencyHistoryBinding emergencyHistoryBinding) {
        super(1);
        this.binding = emergencyHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new EmergencyHistorySuccess(this.binding));
        return k_2.a;
    }
}
