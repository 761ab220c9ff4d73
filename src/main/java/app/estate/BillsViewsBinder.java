/*
 * Wires click listeners onto the three buttons of a bills binding. Each listener is tied to the
 * owning fragment, and the object is a one-argument Kotlin function invoked with that binding.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import app.adapter.ClickHandler;
import app.callbacks.DispatchClickListener;
import app.ui.binding.BillsBinding;
import app.ui.listeners.ActionClickListener2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillsViewsBinder extends Lambda implements Function1 {

    public final BillsFragment fragment;

    public BillsViewsBinder(BillsFragment billsFragment) {
        super(1);
        this.fragment = billsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a BillsBinding; any other type throws ClassCastException.
        BillsBinding billsBinding = (BillsBinding) obj;
        // Only the primary button's listener also receives the binding itself.
        billsBinding.primaryButton.setOnClickListener(new ClickHandler(11, this.fragment, billsBinding));
        billsBinding.secondaryButton.setOnClickListener(new DispatchClickListener(26, this.fragment));
        billsBinding.tertiaryButton.setOnClickListener(new ActionClickListener2(22, this.fragment));
        return Unit.INSTANCE;
    }
}
