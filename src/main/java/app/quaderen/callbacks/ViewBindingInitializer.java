/*
 * Applied to the map form's binding, it attaches a click listener to each of its three selector
 * rows: region, street and time. Each listener gets a type code (6, 5 and 7) along with the
 * binding and the fragment. ActionClickListener takes the fragment before the binding, while the
 * other two take the binding first.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import app.ui.binding.BarnemehBinding;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInitializer extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment fragment;

    public ViewBindingInitializer(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        BarnemehBinding barnemehBinding = (BarnemehBinding) obj;
        Intrinsics.checkNotNullParameter(barnemehBinding, "$this$accessViews");
        // Listener objects are created per call, so applying this again replaces the earlier
        // listeners on these rows.
        barnemehBinding.regionRow.setOnClickListener(new ActionClickListener(6, this.fragment, barnemehBinding));
        barnemehBinding.streetRow.setOnClickListener(new ClickHandler(5, barnemehBinding, this.fragment));
        barnemehBinding.timeRow.setOnClickListener(new ViewClickListener(7, barnemehBinding, this.fragment));
        return Unit.INSTANCE;
    }
}
