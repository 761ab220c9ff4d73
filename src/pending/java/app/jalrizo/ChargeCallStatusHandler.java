package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only the success branch of a charge call, which hands the result to ChargeSuccessHandler
 * for reload and confirmation.
 */
public final class ChargeCallStatusHandler extends Lambda implements Function1<AyanCallStatus, Unit> {
    public final JalriZoCardFragment fragment;

    public ChargeCallStatusHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new ChargeSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
