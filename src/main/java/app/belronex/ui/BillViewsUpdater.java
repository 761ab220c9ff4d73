/*
 * Applied to a BillBinding, it switches the fragment between two states depending on whether the
 * number field is empty, then refreshes the button text in either case.
 */
package app.belronex.ui;

import app.ui.binding.BillBinding;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillViewsUpdater extends Lambda implements Function1 {
    public final BaseBillFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        boolean isBlank;
        BillBinding it = (BillBinding) obj;
        Intrinsics.checkNotNullParameter(it, "$this$accessViews");
        CharSequence text = it.numberEt.getText();
        // A null Editable counts as blank, just like an empty one. A single space is not blank.
        if (text == null || text.length() == 0) {
            isBlank = true;
        } else {
            isBlank = false;
        }

        if (isBlank) {
            BaseBillFragment.requestInquiryHistoryDetail(this.fragment);
        } else {
            this.fragment.beginTransition(null);
            it.resultsList.setAdapter(null);
        }
        // This runs after both branches, so the button label always matches the state just chosen.
        BaseBillFragment.updateButtonText(this.fragment);
        return Unit.INSTANCE;
    }

    public BillViewsUpdater(BaseBillFragment baseInquiryFragment) {
        super(1);
        this.fragment = baseInquiryFragment;
    }
}
