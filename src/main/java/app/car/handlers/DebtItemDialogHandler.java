package app.car.handlers;

import com.beldenia.model.api.DebtItem;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import app.dialog.DebtPayConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on a debt row; a null item does nothing, otherwise a confirm dialog opens whose
 * action runs TrafficDebtFinancialInfoCall for that item.
 */
public final class DebtItemDialogHandler extends Lambda implements Function3 {

    public final TrafficListFragment fragment;

    public DebtItemDialogHandler(TrafficListFragment trafficListFragment) {
        super(3);
        this.fragment = trafficListFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two other arguments are cast to Number though unused, so they must be non-null
        // Numbers.
        DebtItem debtItem = (DebtItem) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (debtItem != null) {
            TrafficListFragment trafficListFragment = this.fragment;
            new DebtPayConfirmDialog(trafficListFragment.requireActivity(), debtItem, new TrafficDebtFinancialInfoCall(trafficListFragment, debtItem)).show();
        }
        return Unit.INSTANCE;
    }
}
