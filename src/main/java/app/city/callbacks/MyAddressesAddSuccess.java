/*
 * Runs after an address is added: it shows a fixed message through the fragment's main activity
 * and then reloads the address list.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyAddressesAddSuccess extends Lambda<Unit> implements Function0<Unit> {
    public final MyAddressesFragment fragment;

    public MyAddressesAddSuccess(MyAddressesFragment myAddressesFragment) {
        super(0);
        this.fragment = myAddressesFragment;
    }

    @Override
    public Unit invoke() {
        MyAddressesFragment myAddressesFragment = this.fragment;
        myAddressesFragment.getMainActivity().showMessage("آدرس با موفقیت اضافه شد.");
        // Refreshing after the message makes the list include the new address.
        myAddressesFragment.refreshAddresses();
        return Unit.INSTANCE;
    }
}
