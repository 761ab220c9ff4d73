/*
 * Handles a successful add-ticket response: it shows a confirmation message, records in shared
 * preferences that a ticket was added, and pops the fragment.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TicketAddedCallback extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    public TicketAddedCallback(AddSupportTicketFragment addSupportTicketFragment) {
        super(1);
        this.fragment = addSupportTicketFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        Object obj2 = null;
        if (response != null) {
            obj2 = response.getParameters();
        }
        AddSupportTicketFragment addSupportTicketFragment = this.fragment;
        addSupportTicketFragment.showMessage("تیکت شما با موفقیت ثبت شد");
        // The value written under pref_is_ticket_added is the string "true". requireActivity
        // throws if the fragment is not attached, so this step comes before pop().
        AppUtils.putPreference(AppUtils.getPreferences(addSupportTicketFragment.requireActivity()), "pref_is_ticket_added", "true");
        addSupportTicketFragment.pop();
        return Unit.INSTANCE;
    }
}
