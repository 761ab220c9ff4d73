/*
 * Writes an edited contact back into the disability details fragment's contactList, replacing the
 * value the edit started from, and then refreshes the list. ContactEditClickHandler creates it as
 * the ContactSheet's result callback.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import kotlin.Unit;

public final class ContactReplaceHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;
    public final String oldValue;

    @Override
    public final Object invoke(Object obj) {
        String newValue = (String) obj;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        Iterable keySet = disabilityMoreDetailsFragment.contactList.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "contactList.keys");
        // Every key holding a string equal to oldValue receives newValue. For example, {1: "a", 2:
        // "b"} with oldValue "a" and newValue "c" becomes {1: "c", 2: "b"}. Only values of
        // existing keys change, so the loop over keySet stays valid.
        for (Integer key : (Iterable<Integer>) keySet) {
            HashMap<Integer, String> hashMap = disabilityMoreDetailsFragment.contactList;

            if (Intrinsics.areEqual(this.oldValue, hashMap.get(key))) {
                hashMap.put(key, newValue);
            }
        }
        DisabilityMoreDetailsFragment.updateContactList(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }

    public ContactReplaceHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment, String str) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
        this.oldValue = str;
    }
}
