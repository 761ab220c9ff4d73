package support;

import app.adapter.BoundListeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentSupportBinding;

import com.beldenia.ui.fragment.support.SupportFragment;

import app.media.RecyclerViewKt;

import app.functions.Function1;

import app.signup.ViewClickListener2;

/**
 * Wires the add-ticket button, the position listener that pages the list, and pull-to-refresh.
 */
public final class SupportViewsInitializer extends ka.j_2 implements Function1 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object object) {
        FragmentSupportBinding binding = (FragmentSupportBinding) object;
        ka.i_2.f("$this$accessViews", binding);
        
        // Set up add ticket button click listener
        binding.addTicketBtn.setOnClickListener(new ViewClickListener2(8, this.fragment));
        
        // Set up RecyclerView scroll listener for pagination
        RecyclerView recyclerView = binding.supportRv;
        ka.i_2.e("supportRv", recyclerView);
        // Positions are passed on to SupportListScrollListener, which decides when the next page
        // loads.
        RecyclerViewKt.addPositionListener(recyclerView, new SupportListScrollListener(this.fragment));
        
        // Set up swipe to refresh
        binding.refreshLayout.setOnRefreshListener(new BoundListeners(this.fragment, binding));
        
        return y9.k_2.a;
    }

    public SupportViewsInitializer(SupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
