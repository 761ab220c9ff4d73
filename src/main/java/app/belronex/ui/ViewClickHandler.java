/*
 * Click listener with two behaviours chosen by actionType and applied to a BillBinding: hiding the
 * help text and container, or clearing the fines list selection. TrafficFinesResultCallback
 * installs it with 1 on addToBasketBtn.
 */
package app.belronex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.BillBinding;

import unnamed.ViewUtils;

public final class ViewClickHandler implements View.OnClickListener {
    // 0 hides the help views; any other value acts on the fines list adapter.
    public final int actionType;
    public final BillBinding binding;

    public ViewClickHandler(BillBinding billBinding, int i) {
        this.actionType = i;
        this.binding = billBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        BillBinding billBinding = this.binding;
        switch (i) {
            case 0:
                TextView textView = billBinding.helpTv;
                ViewUtils.hide(textView);
                // 4 is View.INVISIBLE, so the help container keeps its layout space while helpTv
                // is hidden through ViewUtils.
                billBinding.helpContainer.setVisibility(4);
                return;
            default:
                RecyclerView recyclerView = billBinding.mainContentRcl;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                TrafficFineAdapter trafficFineAdapter = (TrafficFineAdapter) adapter;
                // With no adapter attached yet, the click does nothing; the cast assumes any
                // attached adapter is a TrafficFineAdapter.
                if (trafficFineAdapter != null) {
                    trafficFineAdapter.deselectAll();
                    return;
                }
                return;
        }
    }
}
