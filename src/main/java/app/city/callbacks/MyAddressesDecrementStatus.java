/*
 * Configures an AyanCallStatus for a call on one address row. When the block runs it lowers the
 * fragment's address count, registers a success handler for the given position and sets a
 * calling-state handler that ignores all changes.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyAddressesDecrementStatus extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;
    public final int position;

    public MyAddressesDecrementStatus(MyAddressesFragment myAddressesFragment, int i) {
        super(1);
        this.fragment = myAddressesFragment;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        MyAddressesFragment myAddressesFragment = this.fragment;
        // The count drops when this configuration block runs, not when the response arrives.
        myAddressesFragment.addressCount--;
        ayanCallStatus.success(new MyAddressesDecrementSuccess(myAddressesFragment, this.position));
        // Passing the shared no-op handler means changes in calling state trigger no UI work for
        // this call.
        ayanCallStatus.changeStatus(IgnoreCallingStateAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
