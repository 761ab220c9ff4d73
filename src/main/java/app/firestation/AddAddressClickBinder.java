/*
 * Attaches the click handler to an AddAddressBinding's action button when invoked with that
 * binding, giving the listener both the binding and the owning AddAddressFragment.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.AddAddressFragment;

import app.adapter.ViewClickListener;
import app.ui.binding.AddAddressBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAddressClickBinder extends Lambda implements Function1 {
    public AddAddressClickBinder(AddAddressFragment fragment) {
        // Arity 1 matches Function1; the binding is the single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AddAddressBinding accessViews = (AddAddressBinding) o;
        // A null binding fails here before any listener is set.
        Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
        accessViews.actionButton.setOnClickListener(new ViewClickListener(17, accessViews, fragment));
        return Unit.INSTANCE;
    }

    public final AddAddressFragment fragment;
}
