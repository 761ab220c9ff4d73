/*
 * Opens the phone dialer prefilled with a contact's number. When run, it rewrites a number
 * containing # so the symbol survives inside a tel URI, then starts an ACTION_DIAL intent from the
 * fragment's activity.
 */
package app.city.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beldenia.model.api.Contact;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;

import strings.StringUtils;
import text.StringUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialPhoneAction extends Lambda implements Function0 {
    public final Contact contact;
    public final UrgentPhonesFragment fragment;

    public DialPhoneAction(Contact contact2, UrgentPhonesFragment urgentPhonesFragment) {
        super(0);
        this.contact = contact2;
        this.fragment = urgentPhonesFragment;
    }

    @Override
    public Object invoke() {
        String phoneNumber = this.contact.getPhoneNumber();
        UrgentPhonesFragment urgentPhonesFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
        Context a0 = urgentPhonesFragment.requireActivity();
        Intrinsics.checkNotNullParameter(phoneNumber, "<this>");
        // A raw # in a URI starts the fragment part, so Uri.parse would drop it; the number gets
        // the # taken out and an encoded %23 appended, e.g. *123# becomes *123%23.
        if (StringUtils2.contains(phoneNumber, "#")) {
            String replace = StringUtils.replace(phoneNumber, "#", "");
            StringBuilder sb = new StringBuilder();
            String encode = Uri.encode("#");
            sb.append(replace + encode);
            phoneNumber = sb.toString();
        }
        // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
        // permission is used.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        a0.startActivity(intent);
        return Unit.INSTANCE;
    }
}
