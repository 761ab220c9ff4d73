/*
 * Sets up the status of the transaction history call by registering TransactionHistorySuccess,
 * bound to the history fragment.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.MetroTransactionHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistoryStatus extends Lambda implements Function1 {
    public final /* synthetic */ MetroTransactionHistoryFragment this$0;
    public TransactionHistoryStatus(MetroTransactionHistoryFragment metroTransactionHistoryFragment) {
        super(1);
        this.this$0 = metroTransactionHistoryFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only a success handler is registered here, so on a failed call nothing in this class
        // changes the screen.
        ayanCallStatus.success(new TransactionHistorySuccess(this.this$0));
        return Unit.INSTANCE;
    }
}
