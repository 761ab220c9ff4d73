/*
 * Reacts to a completed call by requesting the bill details again for the fragment's current
 * billId. The package's contents are not read, and nothing happens while billId is null.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateBillDetailsResultHandler extends Lambda implements Function1 {

    public final EstateBillDetailsFragment fragment;

    public EstateBillDetailsResultHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage WrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(WrappedPackage, "it");
        Number number = this.fragment.billId;
        // billId is read when the callback runs, so it is the value at that moment that gets
        // reloaded, not the one from when the call began.
        if (number != null) {
            EstateBillDetailsFragment.requestBillDetails(this.fragment, number.longValue());
        }
        return Unit.INSTANCE;
    }
}
