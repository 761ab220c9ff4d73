/*
 * Toggles the selection of one payable fine when its row is clicked, then reports every currently
 * selected fine to the adapter's selection callback.
 */
package app.ui.adapters;

import android.view.View;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FineSelectListener implements View.OnClickListener {
    public final TrafficFineAdapter adapter;
    public final int position;

    public FineSelectListener(TrafficFineAdapter trafficFineAdapter, int i) {
        this.adapter = trafficFineAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TrafficFineAdapter outer = this.adapter;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        List<TrafficFineDetail> list = outer.fines;
        int i = this.position;
        // position is fixed when the row is bound, so the list must still hold that index.
        list.get(i).setSelected(!list.get(i).getSelected());
        outer.notifyItemChanged(i);
        // A new list is built on each click, holding the selected fines in list order.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((TrafficFineDetail) obj).getSelected()) {
                arrayList.add(obj);
            }
        }
        outer.onSelectionChanged.invoke(arrayList);
    }
}
