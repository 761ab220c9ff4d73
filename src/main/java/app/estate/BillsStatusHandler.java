/*
 * Configures a call-status object for the bills screen's estate-list request by registering a
 * BillsListHandler, bound to the same fragment, as its success callback. Invoking it only
 * registers the handler and does not start a request.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsStatusHandler extends Lambda implements Function1 {

    public final BillsFragment fragment;

    public BillsStatusHandler(BillsFragment billsFragment) {
        super(1);
        this.fragment = billsFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (ir.elrira.ayannetworking.api.AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new BillsListHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
