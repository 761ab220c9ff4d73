/*
 * Success handler for a bill refresh response that counts down the fragment's outstanding
 * refreshes. When the response carries parameters, it decrements pendingCount and, on the step
 * that brings it to zero, reloads the bill list for the fragment's billId. A null response or null
 * parameters leave the count unchanged.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillsPaymentSuccessHandler extends Lambda implements Function1 {
   public final BillsFragment this$0;
    public BillsPaymentSuccessHandler(BillsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        if ((response != null ? (Void) response.getParameters() : null) != null) {
            BillsFragment fragment = this.this$0;
            // The count is written back before the zero test, so with pendingCount at 3 the first
            // two qualifying responses only lower it, and the third brings it to 0 and triggers
            // the reload.
            int i = fragment.pendingCount - 1;

            fragment.pendingCount = i;
            if (i == 0) {
                Number number = fragment.billId;
                // With no billId set, reaching zero reloads nothing.
                if (number != null) {
                    fragment.requestBills(number.longValue());
                }
            }
        }
        return Unit.INSTANCE;
    }

}
