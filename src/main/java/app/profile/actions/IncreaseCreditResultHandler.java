/*
 * Handles a successful increase-credit response. When the response and its parameters are both
 * present, it hands the parameters list to BankListSetupAction, which runs over the fragment's
 * views through accessViews. A null response or null parameters does nothing.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncreaseCreditResultHandler extends Lambda implements Function1 {
    public final IncreaseCreditFragment fragment;

    public IncreaseCreditResultHandler(IncreaseCreditFragment increaseCreditFragment) {
        super(1);
        this.fragment = increaseCreditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            // The parameters are cast to a raw List. Anything else here would fail with a
            // ClassCastException before the null check. An empty list is still passed on.
            List list = (List) response.getParameters();
            if (list != null) {
                IncreaseCreditFragment increaseCreditFragment = this.fragment;
                increaseCreditFragment.accessViews(new BankListSetupAction(increaseCreditFragment, list));
            }
        }
        return Unit.INSTANCE;
    }
}
