/*
 * Fills the single-table ticket screen from a ticket-list response. Whether the returned list is
 * empty decides which views are visible. An empty list shows the no-ticket image and hint, hides
 * the not-used label and clears the adapter. A non-empty list does the reverse, drops the used
 * tickets and gives ticketsRv a linear layout and a JalriZoAdapter. That adapter receives a
 * TicketCardSelectAction bound to the fragment. A null response or null parameters leave the
 * screen as it was.
 */
package com.beldenia.ui.fragment.metro_ticket;

import app.jalrizo.TicketCardSelectAction;

import app.adapter.JalriZoAdapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleTableTicketBinding;

import com.beldenia.model.api.TicketCardsGetOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import util.RecyclerViewUtils;

import kotlin.Unit;

public final class UnusedTicketsHandler extends Lambda implements Function1 {
    public final SingleTableTicketFragment $fragment;

    public UnusedTicketsHandler(SingleTableTicketFragment singleTableTicketFragment) {
        super(1);
        this.$fragment = singleTableTicketFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            List parameters = (List) response.getParameters();
            if (parameters != null) {
                SingleTableTicketFragment singleTableTicketFragment = this.$fragment;
                // The three setVisible calls share one emptiness test, so at any time either the
                // image and hint are shown or the not-used label is shown, never both groups.
                ViewUtils.setVisible(((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).noTicketIv, parameters.isEmpty());
                ViewUtils.setVisible(((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).hintTv, parameters.isEmpty());
                ViewUtils.setVisible(((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).notUsedTv, !parameters.isEmpty());
                // On an empty response any adapter set earlier is removed from ticketsRv.
                if (!parameters.isEmpty()) {
                    // Only tickets that have not been used yet are listed.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : parameters) {
                        // Each element is cast to TicketCardsGetOutput. The filtered list can be
                        // empty when the response was not: two tickets that are both used give an
                        // adapter with zero rows while notUsedTv stays visible.
                        if (!((TicketCardsGetOutput) obj).getIsUsed()) {
                            arrayList.add(obj);
                        }
                    }
                    RecyclerView recyclerView = ((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).ticketsRv;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.ticketsRv");
                    // The layout setup runs on every non-empty response, before the new adapter
                    // replaces any earlier one.
                    RecyclerViewUtils.setupLinearLayout(recyclerView);
                    ((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).ticketsRv.setAdapter(new JalriZoAdapter(arrayList, new TicketCardSelectAction(singleTableTicketFragment)));
                } else {
                    ((SingleTableTicketBinding) singleTableTicketFragment.getMainBinding()).ticketsRv.setAdapter(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
