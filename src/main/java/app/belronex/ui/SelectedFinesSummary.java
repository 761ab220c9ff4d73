/*
 * Writes the selected fines' totals into a BillBinding. The summed amounts, formatted by
 * ViewUtils.formatPrice with a suffix, go to amountTv, and the held count against totalCount goes
 * to countTv.
 */
package app.belronex.ui;

import app.ui.binding.BillBinding;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class SelectedFinesSummary extends Lambda implements Function1 {
    public final List<TrafficFineDetail> fines;
    /**
     * The denominator shown in countTv; it is supplied by the caller, not derived from fines.
     */
    public final int totalCount;

    public SelectedFinesSummary(int totalCount, List list) {
        super(1);
        this.fines = list;
        this.totalCount = totalCount;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        int i;
        BillBinding billBinding = (BillBinding) obj;
        StringBuilder sb = new StringBuilder();
        list = this.fines;
        Iterator it = list.iterator();
        long i2 = 0;
        while (it.hasNext()) {
            // Amounts are summed as long. For example, 150000 and 250000 give 400000, and an
            // empty list gives 0.
            i2 += ((TrafficFineDetail) it.next()).getAmount();
        }
        sb.append(ViewUtils.formatPrice(i2));
        sb.append(" از");
        billBinding.amountTv.setText(sb.toString());
        i = this.totalCount;
        // For example, 2 held fines and a totalCount of 5 give "2 از 5 جریمه".
        billBinding.countTv.setText(list.size() + " از " + i + " جریمه");
        return Unit.INSTANCE;
    }
}
