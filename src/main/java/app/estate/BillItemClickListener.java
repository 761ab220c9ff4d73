/*
 * Three-argument click callback for a bill list. It receives the clicked Bill, the id of the
 * tapped view and a third number, which is read and ignored. When the tapped view is showTv, it
 * opens a BillDetailsFragment for that bill.
 */
package app.estate;

import com.beldenia.R;
import com.beldenia.model.api.Bill;
import com.beldenia.ui.fragment.estate.BillDetailsFragment;
import com.beldenia.ui.fragment.estate.BillsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BillItemClickListener extends Lambda implements Function3 {
    public final BillsFragment fragment;

    public BillItemClickListener(BillsFragment billsFragment) {
        super(3);
        this.fragment = billsFragment;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        Bill bill = (Bill) object;
        int viewId = ((Number) object2).intValue();
        ((Number) object3).intValue();
        // Taps on any other view, and rows with a null bill, do nothing and still return Unit.
        if (viewId == R.id.showTv && bill != null) {
            BillDetailsFragment billDetailsFragment = new BillDetailsFragment();
            billDetailsFragment.bill = bill;
            // The values are copied when the click happens, so a later reassignment of billId or
            // billCode on BillsFragment is not seen by an already opened details screen.
            billDetailsFragment.billId = this.fragment.billId;
            billDetailsFragment.billCode = this.fragment.billCode;
            this.fragment.openFragment(billDetailsFragment, null);
        }
        return Unit.INSTANCE;
    }
}
