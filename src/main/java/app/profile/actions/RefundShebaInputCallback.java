/*
 * Takes the digits typed into the refund screen's IBAN input and submits them through
 * RefundCreditFragment.submitIban with the "IR" prefix added.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefundShebaInputCallback extends Lambda implements Function1 {
    public final RefundCreditFragment this$0;

    public RefundShebaInputCallback(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.this$0 = refundCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The string is cast and prefixed with no validation, so "112233" is submitted as
        // "IR112233", exactly as RefundShebaCallback does.
        RefundCreditFragment.submitIban(this.this$0, "IR" + it);
        return Unit.INSTANCE;
    }
}
