/*
 * Handles an edit click on a contact row of the disability details form by opening a ContactSheet
 * prefilled with the old contact string. The sheet's result goes to ContactReplaceHandler, which
 * swaps every matching entry in the fragment's contactList and refreshes the list.
 */
package app.firestation;

import app.ui.sheet.ContactSheet;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactEditClickHandler extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String oldValue = (String) obj;
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");

        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        new ContactSheet(disabilityMoreDetailsFragment.requireContext(), oldValue, new ContactReplaceHandler(disabilityMoreDetailsFragment, oldValue)).show();
        return Unit.INSTANCE;
    }

    public ContactEditClickHandler(DisabilityMoreDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
