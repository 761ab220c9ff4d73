/*
 * Click listener for receipt rows in the bill history. Given a receipt, a clicked view id and a
 * third number it ignores, it shares a text summary only when the receipt exists and the view is
 * the share icon. The summary puts the bill id, payment id, formatted amount and serial on
 * separate lines after fixed labels and is shared through the fragment's activity.
 */
package app.estate;

import com.beldenia.R;
import com.beldenia.model.api.Receipt;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.jvm.functions.Function3;

public final class ReceiptShareListener extends Lambda implements Function3 {
    public final EstateBillHistoryFragment billHistoryFragment;

    @Override
    public final Object invoke(Object receiptObj, Object viewIdObj, Object extraObj) {
        Receipt receipt = (Receipt) receiptObj;
        // The third argument is unboxed but unused; both numbers must be non-null Number values or
        // the casts fail.
        int viewId = ((Number) viewIdObj).intValue();
        ((Number) extraObj).intValue();
        if (receipt != null && viewId == R.id.shareIv) {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            AppUtils.shareText(this.billHistoryFragment.requireActivity(),
                    "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636: " + receipt.getBillID() +
                            "\n\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a: " + receipt.getPaymentID() +
                            "\n\u0645\u0628\u0644\u063a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc: " + ViewUtils.formatAmount(receipt.getAmount()) +
                            "\n\u0633\u0631\u06cc\u0627\u0644: " + receipt.getSerial());
        }
        return Unit.INSTANCE;
    }

    public ReceiptShareListener(EstateBillHistoryFragment fragment) {
        super(3);
        this.billHistoryFragment = fragment;
    }
}
