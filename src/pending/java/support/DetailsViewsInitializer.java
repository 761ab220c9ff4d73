package support;

import app.adapter.ClickHandler;

import app.ui.binding.SupportTicketDetailsBinding;

import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import app.functions.Function1;

import app.signup.ViewClickListener;
import app.signup.ViewClickListener2;

/**
 * Wires the attach, action and submit buttons of the ticket details screen to the fragment. Only
 * the submit handler also receives the binding.
 */
public final class DetailsViewsInitializer extends ka.j_2 implements Function1 {
    public final SupportTicketDetailsFragment fragment;
    
    @Override
    public final Object invoke(Object binding) {
        // The cast fails with ClassCastException if the caller passes any other binding type.
        SupportTicketDetailsBinding viewBinding = (SupportTicketDetailsBinding) binding;
        
        ka.i_2.f("$this$accessViews", viewBinding);
        
        // Set click listener for attach button
        viewBinding.attachIv.setOnClickListener(new ViewClickListener(13, this.fragment));
        
        viewBinding.actionBtn.setOnClickListener(new ViewClickListener2(9, this.fragment));
        
        viewBinding.submitBtn.setOnClickListener(
            new ClickHandler(22, viewBinding, this.fragment)
        );
        
        return y9.k_2.a;
    }
    
    public DetailsViewsInitializer(SupportTicketDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
