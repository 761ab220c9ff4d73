package support;

import app.adapter.TicketAdapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentSupportBinding;

import com.beldenia.ui.fragment.support.SupportFragment;

import app.functions.Function1;

import recycler.RecyclerViewUtils;

/**
 * Applies the shared RecyclerView setup to the support list and attaches an adapter whose clicks
 * go to TicketItemClickHandler. Each call replaces the previous adapter.
 */
public final class SupportListBinder extends ka.j_2 implements Function1 {
    public final SupportFragment fragment;

    @Override
    public final Object invoke(Object object) {
        FragmentSupportBinding binding = (FragmentSupportBinding) object;
        ka.i_2.f("$this$accessViews", binding);
        
        // Get reference to RecyclerView
        RecyclerView supportRv = binding.supportRv;
        ka.i_2.e("supportRv", supportRv);
        
        // Apply the shared RecyclerView setup
        RecyclerViewUtils.setUp(supportRv);
        
        // Set adapter with click handler
        TicketItemClickHandler clickHandler = new TicketItemClickHandler(this.fragment);
        supportRv.setAdapter(new TicketAdapter2(clickHandler));
        
        return y9.k_2.a;
    }

    public SupportListBinder(SupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
