package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import java.util.HashMap;

import y9.Unit;

/**
 * Swaps an edited address into the fragment's map and refreshes the list.
 */
public final class AddressReplaceHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;
    public final Address oldAddress;

    @Override
    public final Object invoke(Object obj) {
        Address newValue = (Address) obj;
        Intrinsics.f("newValue", newValue);

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        Iterable keySet = disabilityMoreDetailsFragment.addressList.keySet();
        Intrinsics.e("addressList.keys", keySet);
        // Every key holding an address equal to the old one is replaced, so duplicates all change.
        // Putting onto an existing key adds or removes nothing, so iterating the key set meanwhile
        // is allowed.
        for (Integer key : (Iterable<Integer>) keySet) {

            HashMap<Integer, Address> hashMap = disabilityMoreDetailsFragment.addressList;
            if (Intrinsics.a(this.oldAddress, hashMap.get(key))) {
                hashMap.put(key, newValue);
            }
        }
        DisabilityMoreDetailsFragment.updateAddressList(disabilityMoreDetailsFragment);
        return Unit.a;
    }

    public AddressReplaceHandler(DisabilityMoreDetailsFragment fragment, Address address) {
        super(1);
        this.fragment = fragment;
        this.oldAddress = address;
    }
}
