/*
 * Sets up the bank grid for the increase-credit screen from the captured bank list once it is
 * invoked with the screen's view binding. It preselects the first bank marked selected, then
 * installs a BankAdapter that routes taps to a BankSelectionHandler sharing the same list, views
 * and fragment.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.PaymentGetSupportedBanksOutput;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import app.adapter.BankAdapter;
import app.ui.binding.AmountViewBinding;
import util.RecyclerViewUtils;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BankListSetupAction extends Lambda implements Function1 {
    public final List<PaymentGetSupportedBanksOutput> $banks;
    public final IncreaseCreditFragment this$0;

    public BankListSetupAction(IncreaseCreditFragment increaseCreditFragment, List list) {
        super(1);
        this.$banks = list;
        this.this$0 = increaseCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AmountViewBinding accessViews = (AmountViewBinding) obj;
        RecyclerView banksRv = accessViews.banksRv;
        // The bank list is shown as a grid of 3 columns.
        RecyclerViewUtils.setGridColumns(banksRv, 3);
        List<PaymentGetSupportedBanksOutput> list = this.$banks;
        // The loop stops at the first bank whose getSelected() is true, so with several marked
        // only the earliest counts.
        Iterator<PaymentGetSupportedBanksOutput> it = list.iterator();
        PaymentGetSupportedBanksOutput paymentGetSupportedBanksOutput = null;
        while (it.hasNext()) {
            PaymentGetSupportedBanksOutput next = it.next();
            if (next.getSelected()) {
                paymentGetSupportedBanksOutput = next;
                break;
            }
        }
        IncreaseCreditFragment increaseCreditFragment = this.this$0;
        // With no selected bank the fragment's amount field keeps its previous value; otherwise it
        // takes that bank's code.
        if (paymentGetSupportedBanksOutput != null) {
            increaseCreditFragment.amount = paymentGetSupportedBanksOutput.getBankCode();
        }
        // The adapter and the selection handler share one list instance, so a selection change
        // made through the handler is seen by the adapter.
        BankAdapter bankAdapter = new BankAdapter(increaseCreditFragment.getMainActivity(), list, new BankSelectionHandler(list, accessViews, increaseCreditFragment));
        banksRv.setAdapter(bankAdapter);
        return Unit.INSTANCE;
    }
}
