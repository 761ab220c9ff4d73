/*
 * Handles a click on a traffic-fine history item. It creates a HistoryDetailsFragment, gives it
 * the clicked PaymentObject, and opens it through the history fragment with a null second
 * argument.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;
import com.beldenia.ui.fragment.belronex.HistoryDetailsFragment;
import com.beldenia.ui.fragment.belronex.model.api.PaymentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TrafficFineHistoryClick extends Lambda implements Function3 {
    public final TrafficFinesHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaymentObject paymentObject = (PaymentObject) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        HistoryDetailsFragment historyDetailsFragment = new HistoryDetailsFragment();
        historyDetailsFragment.paymentObject = paymentObject;
        fragment.openFragment(historyDetailsFragment, null);
        return Unit.INSTANCE;
    }

    public TrafficFineHistoryClick(TrafficFinesHistoryFragment trafficFinesHistoryFragment) {
        // Arity 3 matches invoke's three arguments: the payment followed by two numbers.
        super(3);
        this.fragment = trafficFinesHistoryFragment;
    }
}
