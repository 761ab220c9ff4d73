/*
 * Registers only a success callback on the TicketCardUsed call status: it shows the
 * recorded-as-used message, then calls the fragment's goBack.
 */
package com.core.feature.fragment.ticket;

import com.beldenia.ui.fragment.metro_ticket.LastJalriZoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer of TicketCardUsed: the ticket is marked used, the user is told so and the screen closes. */
public final class TicketUsedStatusHandler extends Lambda implements Function1 {
    public final LastJalriZoFragment fragment;

    public TicketUsedStatusHandler(LastJalriZoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        // The response content is not read; success alone triggers the message and the return.
        status.success(new Function1<WrappedPackage<?, ?>, Object>() {
            @Override
            public Object invoke(WrappedPackage<?, ?> wrappedPackage) {
                fragment.showMessage("بلیت استفاده شده ثبت شد");
                LastJalriZoFragment.access$goBack(fragment);
                return Unit.INSTANCE;
            }
        });
        // Returns Unit, as the Kotlin Function1 contract expects of a lambda with no result.
        return Unit.INSTANCE;
    }
}
