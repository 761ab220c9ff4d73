/*
 * Removes an address from the disability details fragment when its row's remove action fires, then
 * asks the fragment to refresh the shown list.
 */
package app.firestation;

import com.beldenia.model.api.Address;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.Unit;

public final class AddressRemoveHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Address oldValue = (Address) obj;
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // Removal goes through the values iterator, so entries leave the backing addressList map
        // without a ConcurrentModificationException. Every entry equal to oldValue is dropped, so
        // an address stored under several keys loses all of them.
        Iterator iterator = disabilityMoreDetailsFragment.addressList.values().iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), oldValue)) {
                iterator.remove();
            }
        }
        DisabilityMoreDetailsFragment.updateAddressList(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }

    public AddressRemoveHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
