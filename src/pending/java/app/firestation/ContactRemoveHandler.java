package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.functions.Function1;

import ka.Intrinsics;

import ka.Lambda;

import java.util.Iterator;

import y9.Unit;

public final class ContactRemoveHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String oldValue = (String) obj;
        Intrinsics.f("oldValue", oldValue);

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        // Deletes every entry equal to the tapped contact through the iterator, so iteration is
        // not disturbed. Keys of the remaining entries keep their numbers.
        Iterator iterator = disabilityMoreDetailsFragment.contactList.values().iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.a(iterator.next(), oldValue)) {
                iterator.remove();
            }
        }
        DisabilityMoreDetailsFragment.updateContactList(disabilityMoreDetailsFragment);
        return Unit.a;
    }

    public ContactRemoveHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
