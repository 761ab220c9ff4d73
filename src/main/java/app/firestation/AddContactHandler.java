/*
 * Receives a contact string for the disability details form, stores it in the fragment's contact
 * map and then tells the fragment that a contact was added.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.HashMap;

public final class AddContactHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public AddContactHandler(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "contact");
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        HashMap<Integer, String> map = disabilityMoreDetailsFragment.contacts;
        // The key is the map's size before the put, so contacts added one after another get keys
        // 0, 1, 2. With one entry already held, the new contact gets key 1.
        map.put(Integer.valueOf(map.size()), str);
        // This call comes after the put, so the fragment sees the new contact when it reacts.
        DisabilityMoreDetailsFragment.onContactAdded(disabilityMoreDetailsFragment);
        return Unit.INSTANCE;
    }
}
