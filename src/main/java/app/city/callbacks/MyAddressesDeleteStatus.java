/*
 * Configures an AyanCallStatus for an address delete call by registering only a success handler
 * bound to the fragment. Any other outcome goes to whatever else the call status handles.
 */
package app.city.callbacks;

import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MyAddressesDeleteStatus extends Lambda implements Function1 {
    public final MyAddressesFragment fragment;

    public MyAddressesDeleteStatus(MyAddressesFragment myAddressesFragment) {
        super(1);
        this.fragment = myAddressesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // The success handler shows the fixed message and refreshes the list once the response
        // arrives.
        ayanCallStatus.success(new MyAddressesDeleteSuccess(this.fragment));
        return Unit.INSTANCE;
    }
}
