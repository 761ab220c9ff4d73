package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.AddAddressFragment;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import y9.Unit;

/**
 * Opens the add-address screen prefilled with the tapped address. On save, the replace handler
 * matches map entries against this old value by equality.
 */
public final class AddressEditClickHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Address oldValue = (Address) obj;
        Intrinsics.f("oldValue", oldValue);

        AddAddressFragment addAddressFragment = new AddAddressFragment();
        addAddressFragment.editingAddress = oldValue;
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        addAddressFragment.onAddressSaved = new AddressReplaceHandler(disabilityMoreDetailsFragment, oldValue);
        disabilityMoreDetailsFragment.start(addAddressFragment, null);
        return Unit.a;
    }

    public AddressEditClickHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
