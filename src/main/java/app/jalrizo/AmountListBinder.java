/*
 * Fills the card screen's amount-choice list when invoked with its views. The list gets the
 * default right-to-left grid layout and an AmountAdapter with three fixed amounts, 50000, 100000
 * and 150000, each formatted with an empty suffix. Picks are routed to an AmountSelectHandler
 * bound to the same views.
 */
package app.jalrizo;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.AmountItem;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;

import app.adapter.AmountAdapter;

import app.media.RecyclerViewKt;

import unnamed.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountListBinder extends Lambda implements Function1 {
    public final JalriZoCardFragment fragment;

    public AmountListBinder(JalriZoCardFragment jalriZoCardFragment) {
        super(1);
        this.fragment = jalriZoCardFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AddCardViews addCardViews = (AddCardViews) obj;
        // Fails fast, naming the accessViews receiver, if the views object passed in is null.
        Intrinsics.checkNotNullParameter(addCardViews, "$this$accessViews");
        RecyclerView recyclerView = addCardViews.amountsRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "amountsRv");
        // The layout is set on the same RecyclerView that receives the adapter below.
        RecyclerViewKt.setDefaultRtlGridLayout(recyclerView);
        // 50000 is preselected only when no card is selected, the same case in which
        // JalriZoCardsBinder prefills 50000 into the amount field. Keep the two in step.
        recyclerView.setAdapter(new AmountAdapter(ViewUtils.asList(new AmountItem[]{new AmountItem(ViewUtils.formatAmount(50000L, ""), this.fragment.selectedCard == null), new AmountItem(ViewUtils.formatAmount(100000L, ""), false), new AmountItem(ViewUtils.formatAmount(150000L, ""), false)}), new AmountSelectHandler(addCardViews)));
        return Unit.INSTANCE;
    }
}
