package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import java.util.Iterator;

import y9.Unit;

public final class AddressRemoveHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Address oldValue = (Address) obj;
        Intrinsics.f("oldValue", oldValue);

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // Removes every entry equal to the tapped address, duplicates included. Removal goes
        // through the iterator so the map is not changed behind it, and remaining keys keep their
        // numbers.
        Iterator iterator = disabilityMoreDetailsFragment.addressList.values().iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.a(iterator.next(), oldValue)) {
                iterator.remove();
            }
        }
        DisabilityMoreDetailsFragment.updateAddressList(disabilityMoreDetailsFragment);
        return Unit.a;
    }

    public AddressRemoveHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
