/*
 * Click listener for the bill screen, whose action code is fixed at construction. Action 0 clears
 * the inputEt11 text; any other action deselects every traffic fine in mainContentRcl.
 */
package app.belronex.ui;

import android.view.View;

import app.ui.adapters.TrafficFineAdapter;
import app.ui.binding.BillBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonClickListener implements View.OnClickListener {
    public final int action;
    public final BillBinding binding;

    public ClearButtonClickListener(BillBinding billBinding,int action) {
        this.binding = billBinding;
        this.action=action;
    }

    @Override
    public final void onClick(View view) {
        int action= this.action;
        BillBinding binding= this.binding;
        // Action 0 clears the text. Every other value, such as the 1 used for closeIv, deselects
        // fines. The adapter there must be a TrafficFineAdapter or null, and null means nothing
        // happens.
        switch (action)
        {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                binding.inputEt11.setText("");
                break;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                TrafficFineAdapter trafficFineAdapter = (TrafficFineAdapter) binding.mainContentRcl.getAdapter();
                if (trafficFineAdapter != null) {
                    trafficFineAdapter.deselectAll();
                }
                break;
        }
    }
}
