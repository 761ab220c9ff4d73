/*
 * Configures a charge call's status so that ChargeSuccessHandler, bound to the same fragment,
 * handles success.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChargeCallStatusHandler extends Lambda<Unit> implements Function1<AyanCallStatus, Unit> {
    public final JalriZoCardFragment fragment;

    public ChargeCallStatusHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // The fragment is passed through so the success handler can reload the cards and show its
        // message.
        ayanCallStatus.success(new ChargeSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
