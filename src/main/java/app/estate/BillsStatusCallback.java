/*
 * Sets up a call status for the bills fragment: invoking it registers a BillsRemoveHandler bound
 * to that fragment as the success handler and returns Unit. A null status fails Kotlin's parameter
 * check before anything is registered.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BillsStatusCallback extends Lambda implements Function1 {
    public final BillsFragment billsFragment;

    @Override
    public final Object invoke(Object value) {
        AyanCallStatus status = (AyanCallStatus) value;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new BillsRemoveHandler(billsFragment));
        return Unit.INSTANCE;
    }

    public BillsStatusCallback(BillsFragment fragment) {
        super(1);
        this.billsFragment = fragment;
    }
}
