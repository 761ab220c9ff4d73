/*
 * Handles a successful address delete response: it shows a fixed message through the fragment's
 * main activity and reloads the address list. The response content is not needed for either step.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyAddressesDeleteSuccess extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;

    public MyAddressesDeleteSuccess(MyAddressesFragment myAddressesFragment) {
        super(1);
        this.fragment = myAddressesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        // The response is null-checked before its parameters are read, so a missing response still
        // leads to the message and refresh.
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        Void valueOf = ayanResponse != null ? (Void) ayanResponse.getParameters() : null;
        MyAddressesFragment myAddressesFragment = this.fragment;
        myAddressesFragment.getMainActivity().showMessage("آدرس با موفقیت حذف شد.");
        // Reloading after the message makes the list drop the deleted address.
        myAddressesFragment.refreshAddresses();
        return Unit.INSTANCE;
    }
}
