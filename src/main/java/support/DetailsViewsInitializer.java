/*
 * Wires the ticket-details screen when run on its view binding. The attach icon, the action button
 * and the submit button each get a listener built around the fragment, and the submit listener is
 * also given the binding itself.
 */
package support;

import app.adapter.ClickHandler;

import app.ui.binding.SupportTicketDetailsBinding;

import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import kotlin.jvm.functions.Function1;

import app.signup.ViewClickListener;
import app.signup.ViewClickListener2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsViewsInitializer extends Lambda implements Function1 {
    /**
     * The fragment that every listener is built with; it is set once, in the constructor.
     */
    public final SupportTicketDetailsFragment fragment;
    
    @Override
    public final Object invoke(Object binding) {
        SupportTicketDetailsBinding viewBinding = (SupportTicketDetailsBinding) binding;
        
        // A null binding throws here, before any listener is attached.
        Intrinsics.checkNotNullParameter(viewBinding, "$this$accessViews");
        
        // Set click listener for attach button
        viewBinding.attachIv.setOnClickListener(new ViewClickListener(13, this.fragment));
        
        viewBinding.actionBtn.setOnClickListener(new ViewClickListener2(9, this.fragment));
        
        viewBinding.submitBtn.setOnClickListener(
            new ClickHandler(22, viewBinding, this.fragment)
        );
        
        return Unit.INSTANCE;
    }
    
    public DetailsViewsInitializer(SupportTicketDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
