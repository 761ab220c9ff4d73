package app.jalrizo;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.ApplicantTicketCardsGetOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import java.util.ArrayList;

import app.ui.binding.AddCardViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when one card's TicketCardsCredit has answered (or failed): the credit text JalriZoCardSuccess
 * or JalriZoCardFailure stored for the card goes onto the card, the card joins the loaded ones, and its
 * row is drawn again.
 */
public final class CardCreditHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ArrayList<Object> cards;
    public final ArrayList<Object> loaded;
    public final AddCardViews views;
    public final JalriZoCardFragment fragment;
    public final ApplicantTicketCardsGetOutput card;

    public CardCreditHandler(ArrayList<Object> cards, ArrayList<Object> loaded, AddCardViews views, JalriZoCardFragment fragment, ApplicantTicketCardsGetOutput card) {
        super(0);
        this.cards = cards;
        this.loaded = loaded;
        this.views = views;
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public final Unit invoke() {
        this.card.setCreditValue(this.fragment.cardNames.get(this.card.getID()));
        this.loaded.add(this.card);
        this.fragment.cardItems.add(this.card);
        RecyclerView.Adapter<?> adapter = this.views.myTicketsRv.getAdapter();
        int position = this.cards.indexOf(this.card);
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
