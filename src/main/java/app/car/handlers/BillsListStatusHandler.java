/*
 * Configures an AyanCallStatus for the bills list call by registering BillsListSuccess as its
 * success handler. BillsListSuccess is built from the fragment and the bills item binding. No
 * failure or calling-state handler is set here.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.BillsListFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.ui.binding.BillsListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BillsListStatusHandler extends Lambda implements Function1 {
    public final BillsListFragment fragment;
    public final BillsListBinding billsItem;

    public BillsListStatusHandler(BillsListFragment fragment, BillsListBinding billsItem) {
        super(1);
        this.fragment = fragment;
        this.billsItem = billsItem;
    }

    /**
     * Receives the status as its receiver argument, and a null throws from the not-null check. The
     * binding is passed through so that the success handler can update that item.
     */
    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus $this$AyanCallStatus2 = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter($this$AyanCallStatus2, "$this$AyanCallStatus");
        $this$AyanCallStatus2.success(new BillsListSuccess(fragment, billsItem));

        return Unit.INSTANCE;
    }
}
