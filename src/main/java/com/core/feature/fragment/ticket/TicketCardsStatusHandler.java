/*
 * Handles the success of the ticket list request by scanning the list once and passing a single
 * TicketCardOutput to the fragment's bindTicket. Only a success callback is registered, and a
 * missing list leaves the screen as it was.
 */
package com.core.feature.fragment.ticket;

import com.beldenia.model.api.TicketCardOutput;
import com.beldenia.model.api.TicketCardsGetOutput;
import com.beldenia.ui.fragment.metro_ticket.LastJalriZoFragment;

import java.util.List;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of TicketCardsGet (the user's tickets, newest first) on the last-ticket screen: it shows
 * the newest ticket not used yet, with the counts of the user's tickets; with none it shows the
 * no-ticket text.
 */
public final class TicketCardsStatusHandler extends Lambda implements Function1 {
    public final LastJalriZoFragment fragment;

    public TicketCardsStatusHandler(LastJalriZoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        status.success(new Function1<WrappedPackage<?, ?>, Object>() {
            @Override
            public Object invoke(WrappedPackage<?, ?> wrappedPackage) {
                AyanResponse<?> response = wrappedPackage.getResponse();
                List<?> tickets = response == null ? null : (List<?>) response.getParameters();
                if (tickets == null) {
                    return Unit.INSTANCE;
                }
                TicketCardsGetOutput last = null;
                long used = 0;
                // Counts the used tickets and keeps the first unused one in list order, e.g.
                // [unused A, used B, unused C] gives A, with used 1, total 3 and so 2 unused.
                for (Object item : tickets) {
                    TicketCardsGetOutput ticket = (TicketCardsGetOutput) item;
                    if (ticket.getIsUsed()) {
                        used++;
                    } else if (last == null) {
                        last = ticket;
                    }
                }
                long total = tickets.size();
                // The three counts passed are unused, total and used; with no unused ticket every
                // text field is null.
                TicketCardOutput output = last == null
                        ? new TicketCardOutput(null, null, null, null, null, total - used, total, used)
                        : new TicketCardOutput(String.valueOf(last.getAmount()), last.getCreateDate(), String.valueOf(last.getEtCardID()),
                        last.getExpireDate(), null, total - used, total, used);
                LastJalriZoFragment.access$bindTicket(fragment, output);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
