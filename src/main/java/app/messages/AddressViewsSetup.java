/*
 * Wires the address form's click targets, given the form binding. Taps on the region label, the
 * area label and the confirm button each go to their own listener. Every listener holds both the
 * fragment and the binding.
 */
package app.messages;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.ui.binding.AddressFormBinding;

import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressViewsSetup extends Lambda implements Function1 {
    public final AddressFragment $fragment;

    public AddressViewsSetup(AddressFragment addressFragment) {
        super(1);
        this.$fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressFormBinding addressFormBinding = (AddressFormBinding) obj;
        // The region listener takes the fragment before the binding, while the area and confirm
        // listeners take the binding first.
        addressFormBinding.regionTv.setOnClickListener(new ActionClickListener(26, this.$fragment, addressFormBinding));
        addressFormBinding.areaTv.setOnClickListener(new ClickHandler(25, addressFormBinding, this.$fragment));
        addressFormBinding.confirmBtn.setOnClickListener(new ViewClickListener(28, addressFormBinding, this.$fragment));
        return Unit.INSTANCE;
    }
}
