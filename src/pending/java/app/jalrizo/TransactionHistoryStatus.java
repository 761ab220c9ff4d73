package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers only a success handler. This class adds nothing to run on failure.
 */
public final class TransactionHistoryStatus extends ka.j_2 implements Function1 {
    public final /* synthetic */ MetroTransactionHistoryFragment this$0;
    public TransactionHistoryStatus(MetroTransactionHistoryFragment metroTransactionHistoryFragment) {
        super(1);
        this.this$0 = metroTransactionHistoryFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new TransactionHistorySuccess(this.this$0));
        return y9.k_2.a;
    }
}
