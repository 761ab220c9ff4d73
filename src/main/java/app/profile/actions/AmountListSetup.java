/*
 * Fills the amount picker: applied to an AmountViewBinding, it gives the amountsRv RecyclerView a
 * three-column grid layout and an AmountAdapter over three preset amounts. Taps on an amount go to
 * an AmountSelectHandler built on the same binding.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.AmountItem;

import app.adapter.AmountAdapter;
import app.ui.binding.AmountViewBinding;
import util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class AmountListSetup extends Lambda implements Function1 {
    /**
     * A shared instance; the class has no other state, so one object serves every call.
     */
    public static final AmountListSetup INSTANCE = new AmountListSetup();

    public AmountListSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AmountViewBinding amountViewBinding = (AmountViewBinding) obj;
        Intrinsics.checkNotNullParameter(amountViewBinding, "$this$accessViews");
        RecyclerView recyclerView = amountViewBinding.amountsRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "amountsRv");
        RecyclerViewUtils.setGridLayoutManager(recyclerView, 3);
        // The presets are 200000, 500000 and 1000000, each passed through ViewUtils.toAmount and
        // starting unselected, so no amount is chosen until the user taps one.
        recyclerView.setAdapter(new AmountAdapter(ViewUtils.toList(new AmountItem[]{new AmountItem(ViewUtils.toAmount((long) 200000), false), new AmountItem(ViewUtils.toAmount((long) 500000), false), new AmountItem(ViewUtils.toAmount((long) 1000000), false)}), new AmountSelectHandler(amountViewBinding)));
        return Unit.INSTANCE;
    }
}
