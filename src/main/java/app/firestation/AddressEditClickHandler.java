/*
 * Handles an edit click on an address row in the disability details list by opening an
 * AddAddressFragment preloaded with that address. When that fragment saves, AddressReplaceHandler
 * swaps the old address for the new one in the fragment's addressList and refreshes the list.
 */
package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.AddAddressFragment;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressEditClickHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Address oldValue = (Address) obj;
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");

        AddAddressFragment addAddressFragment = new AddAddressFragment();
        addAddressFragment.editingAddress = oldValue;
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // The old value is captured so the replacement can find matching entries by equality
        // rather than by row position.
        addAddressFragment.onAddressSaved = new AddressReplaceHandler(disabilityMoreDetailsFragment, oldValue);
        disabilityMoreDetailsFragment.start(addAddressFragment, null);
        return Unit.INSTANCE;
    }

    public AddressEditClickHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
