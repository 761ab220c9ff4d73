/*
 * Deletes a contact string from the disability details fragment's contactList when its remove
 * action fires, then refreshes the shown contacts.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.Unit;

public final class ContactRemoveHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String oldValue = (String) obj;
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // Iterator.remove on the values view deletes entries from the backing map during iteration
        // without a ConcurrentModificationException. Every entry equal to oldValue goes, so a
        // contact stored under two keys loses both.
        Iterator iterator = disabilityMoreDetailsFragment.contactList.values().iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), oldValue)) {
                iterator.remove();
            }
        }
        DisabilityMoreDetailsFragment.updateContactList(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }

    public ContactRemoveHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
