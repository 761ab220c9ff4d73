/*
 * Wires two click targets of the address-list screen when run as a receiver block on an
 * AddressesBinding. The add button gets a ClickActionListener built from 7 and the fragment, and
 * the initial message area gets a ViewClickListener built from 6 and the binding itself.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import app.ui.binding.AddressesBinding;

import app.belronex.ui.ClickActionListener;

import app.signup.ViewClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyAddressesViewsInit extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;

    public MyAddressesViewsInit(MyAddressesFragment myAddressesFragment) {
        super(1);
        this.fragment = myAddressesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AddressesBinding addressesBinding = (AddressesBinding) obj;
        // A null binding throws here, before either listener is attached.
        Intrinsics.checkNotNullParameter(addressesBinding, "$this$accessViews");
        ClickActionListener clickActionListener = new ClickActionListener(7, this.fragment);
        addressesBinding.addNewBtn.setOnClickListener(clickActionListener);
        // This listener captures the binding rather than the fragment, so it acts on views of this
        // same layout.
        ViewClickListener viewClickListener = new ViewClickListener(6, addressesBinding);
        addressesBinding.initMessageCl.setOnClickListener(viewClickListener);
        return Unit.INSTANCE;
    }
}
