/*
 * Asks the user to confirm removal of a bill. Invoked with a Bill, it opens a yes/no dialog on the
 * fragment's main activity and passes an EstateBillRemoveAction for that bill as the confirm
 * action. Nothing is sent from here: the removal request is built and enqueued only when that
 * action is invoked.
 */
package app.estate;

import com.beldenia.model.api.Bill;
import com.beldenia.ui.fragment.estate.BillsFragment;

import kotlin.jvm.functions.Function1;
import app.dialog.YesNoDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfirmBillRemoveAction extends Lambda implements Function1 {
    public final BillsFragment billFragment;

    public ConfirmBillRemoveAction(BillsFragment billsFragment) {
        super(1);
        this.billFragment = billsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bill bill = (Bill) obj;
        Intrinsics.checkNotNullParameter(bill, "bill");
        BillsFragment billsFragment = this.billFragment;
        // The fragment and bill are captured in the removal action, so the dialog holds only a
        // callback with no argument.
        new YesNoDialog(billsFragment.getMainActivity(), "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0642\u0628\u0636 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f", new EstateBillRemoveAction(billsFragment, bill), null, null, null, null, 120).show();
        return Unit.INSTANCE;
    }
}
