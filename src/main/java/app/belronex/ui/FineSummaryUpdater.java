/*
 * Fills the fine summary views of a BillBinding: the summed amount of the given fines, and a count
 * of listed fines against the total count.
 */
package app.belronex.ui;

import android.widget.TextView;

import app.ui.binding.BillBinding;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FineSummaryUpdater extends Lambda implements Function1 {
    public final int totalCount;

    public final List<TrafficFineDetail> fines;

    @Override
    public final Object invoke(Object obj) {
        BillBinding it = (BillBinding) obj;
        Intrinsics.checkNotNullParameter(it, "$this$accessViews");
        Iterator iterator = this.fines.iterator();
        long j = 0;
        while (iterator.hasNext()) {
            // Amounts are summed as long. An empty list gives 0.
            j += ((TrafficFineDetail) iterator.next()).getAmount();
        }
        // For example, amounts 1000 and 2500 give formatAmount(3500) followed by the suffix.
        String str = ViewUtils.formatAmount(j) + " از";

        TextView textView = it.totalAmountTv;
        textView.setText(str);

        textView = it.fineCountTv;
        // The list size comes before totalCount. For example, 2 fines with a totalCount of 5 give
        // "2 از 5" plus the trailing word. totalCount is not compared with the list size.
        textView.setText(this.fines.size() + " از " + this.totalCount + " جریمه");
        return Unit.INSTANCE;
    }

    public FineSummaryUpdater(int i, List<TrafficFineDetail> list) {
        super(1);
        this.totalCount = i;
        this.fines = list;
    }
}
