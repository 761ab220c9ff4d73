package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Success is routed to AccountBalanceHandler together with the pending transact action.
 * Calling-state changes are ignored through IgnoreCallingState.
 */
public final class CallStatusConfigurator extends ka.j_2 implements Function1 {
    public final JalriZoCardFragment $this_accountFinancialInfoCall;
    public final ja.a_2<y9.k_2> $transact;

    public CallStatusConfigurator(JalriZoCardFragment jalriZoCardFragment, TransactAction transactAction) {
        super(1);
        this.$this_accountFinancialInfoCall = jalriZoCardFragment;
        this.$transact = transactAction;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new AccountBalanceHandler(this.$this_accountFinancialInfoCall, this.$transact));
        // A new status listener is built on every invoke. Only the calling-state listener is a
        // shared single instance.
        ayanCallStatus.changeStatus(IgnoreCallingState.INSTANCE);
        return y9.k_2.a;
    }
}
