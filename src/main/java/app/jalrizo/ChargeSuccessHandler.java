/*
 * Reacts to a successful card charge by logging an analytics event, reloading the card list and
 * showing a success message.
 */
package app.jalrizo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ChargeSuccessHandler extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final JalriZoCardFragment fragment;

    public ChargeSuccessHandler(JalriZoCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        // Spaces and hyphens become underscores. This literal has neither, so the logged name
        // stays successful_charge_metro_card.
        String eventName = StringsKt.replace(StringsKt.replace("successful_charge_metro_card", " ", "_", false), "-", "_", false);
        FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
        // When the shared analytics instance is not set, the event is skipped, but the reload and
        // the message still happen.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, null);
        }
        this.fragment.reloadCards();
        this.fragment.showMessage("کارت شما با موفقیت شارژ شد");
        return Unit.INSTANCE;
    }
}
