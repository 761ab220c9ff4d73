/*
 * Success handler for removing a bill. It shows a Persian confirmation message, then reloads the
 * bill list for the fragment's billId. With no billId set, only the message appears. The response
 * contents are never read; only the success event matters here.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsRemoveHandler extends Lambda implements Function1 {
    public final BillsFragment this$0;
    public BillsRemoveHandler(BillsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        BillsFragment fragment = this.this$0;
        // The message is shown before the reload request is made.
        fragment.showMessage("قبض مورد نظر با موفقیت حذف شد");
        Number number = fragment.billId;
        if (number != null) {
            fragment.requestBills(number.longValue());
        }
        return Unit.INSTANCE;
    }
}
