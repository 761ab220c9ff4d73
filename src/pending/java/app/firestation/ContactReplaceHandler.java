package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import java.util.HashMap;

import y9.Unit;

/**
 * Contact counterpart of the address replace handler. Contact strings are matched by equality.
 */
public final class ContactReplaceHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;
    public final String oldValue;

    @Override
    public final Object invoke(Object obj) {
        String newValue = (String) obj;
        Intrinsics.f("newValue", newValue);
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        Iterable keySet = disabilityMoreDetailsFragment.contactList.keySet();
        Intrinsics.e("contactList.keys", keySet);
        // All keys whose value equals the old contact get the new one. Updating existing keys
        // while iterating the key set is allowed because no key is added or removed.
        for (Integer key : (Iterable<Integer>) keySet) {
            HashMap<Integer, String> hashMap = disabilityMoreDetailsFragment.contactList;

            if (Intrinsics.a(this.oldValue, hashMap.get(key))) {
                hashMap.put(key, newValue);
            }
        }
        DisabilityMoreDetailsFragment.updateContactList(disabilityMoreDetailsFragment);
        return Unit.a;
    }

    public ContactReplaceHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment, String str) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
        this.oldValue = str;
    }
}
