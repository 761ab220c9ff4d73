/*
 * Receives an address for the disability details form, stores it in the fragment's address map and
 * then tells the fragment that an address was added.
 */
package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.HashMap;

public final class AddAddressHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public AddAddressHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Address address = (Address) obj;
        Intrinsics.checkNotNullParameter(address, "it");
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        HashMap<Integer, Address> map = disabilityMoreDetailsFragment.addresses;
        // The key is the map's size before the put, so addresses added one after another get keys
        // 0, 1, 2. With two entries already held, the new address gets key 2.
        map.put(Integer.valueOf(map.size()), address);
        // This call comes after the put, so the fragment sees the new entry when it reacts.
        DisabilityMoreDetailsFragment.onAddressAdded(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }
}
