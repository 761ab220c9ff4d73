package app.firestation;

import com.beldenia.ui.fragment.firestation.AddAddressFragment;

import app.adapter.ViewClickListener;
import app.ui.binding.AddAddressBinding;
import app.functions.Function1;

/**
 * Wires the action button when run against the add-address binding.
 */
public final class AddAddressClickBinder extends ka.j_2 implements Function1 {
    public AddAddressClickBinder(AddAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        AddAddressBinding accessViews = (AddAddressBinding) o;
        ka.i_2.f("$this$accessViews", accessViews);
        // The listener holds both the binding and the fragment, so clicks can read the views and
        // act on the fragment.
        accessViews.actionButton.setOnClickListener(new ViewClickListener(17, accessViews, fragment));
        return y9.k_2.a;
    }

    public final AddAddressFragment fragment;
}
