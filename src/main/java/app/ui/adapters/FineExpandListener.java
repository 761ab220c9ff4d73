/*
 * Click handler for a fine row's details link: it collapses the first expanded row and expands the
 * clicked one, refreshing each changed row.
 */
package app.ui.adapters;

import android.view.View;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FineExpandListener implements View.OnClickListener {
    public final TrafficFineAdapter adapter;
    public final int position;

    public FineExpandListener(TrafficFineAdapter trafficFineAdapter, int i) {
        this.adapter = trafficFineAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TrafficFineAdapter outer = this.adapter;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        // find the currently expanded row, if any
        Iterator<? extends TrafficFineDetail> it = outer.items.iterator();
        // i ends as the index of the first expanded item, or -1 when none is expanded or the list
        // is empty.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().getExpanded()) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            outer.items.get(i).setExpanded(false);
            outer.notifyItemChanged(i);
        }
        int i2 = this.position;
        // Clicking the open row just closes it: with row 2 open, clicking 2 collapses it, while
        // clicking 5 collapses 2 and expands 5.
        if (i != i2) {
            outer.items.get(i2).setExpanded(true);
            outer.notifyItemChanged(i2);
        }
    }
}
