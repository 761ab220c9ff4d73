package com.core.feature.fragment.ticket;

import android.view.View;

import com.beldenia.ui.fragment.metro_ticket.LastJalriZoFragment;

/** The "used" button of the last-ticket screen: marks the shown ticket as used (TicketCardUsed). */
public final class UsedTicketClickListener implements View.OnClickListener {
    public final LastJalriZoFragment fragment;

    public UsedTicketClickListener(LastJalriZoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.cardId.isEmpty()) {
            fragment.showMessage("بلیتی برای استفاده وجود ندارد");
            return;
        }
        LastJalriZoFragment.access$requestTicketCardUsed(fragment);
    }
}
