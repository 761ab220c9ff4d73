/*
 * Replaces an edited address in the disability details fragment's addressList and then refreshes
 * the list. AddressEditClickHandler installs it as the save callback of AddAddressFragment,
 * holding the address that was being edited.
 */
package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.Unit;

public final class AddressReplaceHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;
    public final Address oldAddress;

    @Override
    public final Object invoke(Object obj) {
        Address newValue = (Address) obj;
        Intrinsics.checkNotNullParameter(newValue, "newValue");

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        Iterable keySet = disabilityMoreDetailsFragment.addressList.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "addressList.keys");
        // Each key whose value equals oldAddress gets newValue and keeps its key. For example, {1:
        // A, 2: B, 3: A} with oldAddress A and newValue C becomes {1: C, 2: B, 3: C}. Putting to
        // an existing key leaves the key set unchanged, so calling put while looping over keySet
        // is allowed.
        for (Integer key : (Iterable<Integer>) keySet) {

            HashMap<Integer, Address> hashMap = disabilityMoreDetailsFragment.addressList;
            if (Intrinsics.areEqual(this.oldAddress, hashMap.get(key))) {
                hashMap.put(key, newValue);
            }
        }
        DisabilityMoreDetailsFragment.updateAddressList(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }

    public AddressReplaceHandler(DisabilityMoreDetailsFragment fragment, Address address) {
        super(1);
        this.fragment = fragment;
        this.oldAddress = address;
    }
}
