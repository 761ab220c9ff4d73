/*
 * Updates a card fragment after a card is added; OpenAddCardAction gives it to
 * AddJalriZoCardFragment through tokenProvider. invoke shows a fixed message and calls onCardAdded
 * on the fragment. It then shows noTicketsTv and addNewCardTv and hides payTv in the captured
 * binding.
 */
package app.jalrizo;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCardViewsAction extends Lambda implements Function0 {
    public final JalriZoCardFragment $this_showAddCardFragment;
    /**
     * Binding captured by OpenAddCardAction; every view changed below belongs to it.
     */
    public final AddCardViews $views;

    public ShowCardViewsAction(JalriZoCardFragment jalriZoCardFragment, AddCardViews fragmentJalriZoBinding) {
        super(0);
        this.$this_showAddCardFragment = jalriZoCardFragment;
        this.$views = fragmentJalriZoBinding;
    }

    @Override
    public final Object invoke() {
        this.$this_showAddCardFragment.showMessage("\u06a9\u0627\u0631\u062a \u0628\u0644\u06cc\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
        // The visibility changes below are made only after onCardAdded returns.
        this.$this_showAddCardFragment.onCardAdded();
        AppCompatTextView appCompatTextView = this.$views.noTicketsTv;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "noTicketsTv");
        ViewUtils.show(appCompatTextView);
        AppCompatButton appCompatButton = this.$views.addNewCardTv;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "addNewCardTv");
        ViewUtils.show(appCompatButton);
        AppCompatButton appCompatButton2 = this.$views.payTv;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "payTv");
        ViewUtils.hide(appCompatButton2);
        return Unit.INSTANCE;
    }
}
