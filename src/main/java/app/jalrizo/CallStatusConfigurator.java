/*
 * Configures the status holder of the account financial info call for a card fragment. Its success
 * callback becomes an AccountBalanceHandler bound to that fragment and the stored transact action.
 * Its calling-state callback becomes the do-nothing IgnoreCallingState, so calling-state changes
 * during this call get no reaction here.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStatusConfigurator extends Lambda implements Function1 {
    public final JalriZoCardFragment $this_accountFinancialInfoCall;
    /**
     * Passed unchanged to AccountBalanceHandler, which runs it only when the balance covers the
     * entered amount.
     */
    public final Function0<Unit> $transact;

    public CallStatusConfigurator(JalriZoCardFragment jalriZoCardFragment, TicketCardsChargeAction transactAction) {
        super(1);
        this.$this_accountFinancialInfoCall = jalriZoCardFragment;
        this.$transact = transactAction;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new AccountBalanceHandler(this.$this_accountFinancialInfoCall, this.$transact));
        ayanCallStatus.changeStatus(IgnoreCallingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
