package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import app.functions.Function1;

public final class RefundShebaCallback extends ka.j_2 implements Function1 {
    public final RefundCreditFragment this$0;

    public RefundShebaCallback(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.this$0 = refundCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Prepends "IR" to the entered value. A value that already starts with IR would be sent as
        // IRIR...
        RefundCreditFragment.submitIban(this.this$0, "IR" + it);
        return y9.k_2.a;
    }
}
