/*
 * Wires the bill types call's status holder: invoked with an AyanCallStatus, it registers a
 * BillTypesLoadHandler for the captured NewBillFragment, which fills the bill type spinner on
 * success. No failure handler is registered here.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewBillStatusHandler extends Lambda implements Function1 {
    public final NewBillFragment this$0;
    public NewBillStatusHandler(NewBillFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        AyanCallStatus.success(new BillTypesLoadHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
