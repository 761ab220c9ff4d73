package app.estate;

import com.beldenia.ui.fragment.estate.BillsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Runs after a successful bill removal.
 */
public final class BillsRemoveHandler extends ka.j_2 implements Function1 {
    public final BillsFragment this$0;
    public BillsRemoveHandler(BillsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        BillsFragment fragment = this.this$0;
        fragment.showMessage("قبض مورد نظر با موفقیت حذف شد");
        // The list is reloaded only when billId is set; otherwise only the message is shown.
        Number number = fragment.billId;
        if (number != null) {
            fragment.requestBills(number.longValue());
        }
        return y9.k_2.a;
    }
}
