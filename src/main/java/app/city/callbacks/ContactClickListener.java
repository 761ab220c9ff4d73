/*
 * Handles a tap on a contact row that reports the contact and the id of the view tapped. Only a
 * tap on the call icon of a non-null contact dispatches a DialPhoneAction for that contact.
 */
package app.city.callbacks;

import com.beldenia.R;
import com.beldenia.model.api.Contact;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;

import app.dispatch.UiDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContactClickListener extends Lambda implements Function3 {
    public final UrgentPhonesFragment fragment;

    public ContactClickListener(UrgentPhonesFragment urgentPhonesFragment) {
        super(3);
        this.fragment = urgentPhonesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Contact contact = (Contact) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null contact or any other view id does nothing, so taps elsewhere on the row are
        // ignored.
        if (contact != null && intValue == R.id.callIv) {
            UiDispatcher.dispatch(new DialPhoneAction(contact, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
