/*
 * Sets up the support ticket list when run on the fragment's binding. The RecyclerView first gets
 * the shared setup from RecyclerViewUtils, then a SupportTicketAdapter whose item clicks go to a
 * TicketItemClickHandler for the same fragment.
 */
package support;

import app.adapter.SupportTicketAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentSupportBinding;

import com.beldenia.ui.fragment.support.SupportFragment;

import kotlin.jvm.functions.Function1;

import util.RecyclerViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportListBinder extends Lambda implements Function1 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object object) {
        FragmentSupportBinding binding = (FragmentSupportBinding) object;
        // A null binding throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        
        // Get reference to RecyclerView
        RecyclerView supportRv = binding.supportRv;
        Intrinsics.checkNotNullExpressionValue(supportRv, "supportRv");
        
        // Apply the shared RecyclerView setup
        RecyclerViewUtils.setUp(supportRv);
        
        // Set adapter with click handler
        TicketItemClickHandler clickHandler = new TicketItemClickHandler(this.fragment);
        // A new adapter is created on every run and replaces any adapter set before.
        supportRv.setAdapter(new SupportTicketAdapter(clickHandler));
        
        return Unit.INSTANCE;
    }

    public SupportListBinder(SupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
