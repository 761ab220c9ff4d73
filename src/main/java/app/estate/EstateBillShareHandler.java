/*
 * Click handler for a row of the payment history list, taking the item, the clicked view id and a
 * third number. When the item is present and the click came from the share icon, it builds a
 * multi-line text from the bill id, payment id, formatted amount and place of payment. It hands
 * that text to the share helper with the fragment's context.
 */
package app.estate;

import com.beldenia.R;
import com.beldenia.model.api.EstateBillPaymentHistoryItem;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import app.util.AppUtils;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EstateBillShareHandler extends Lambda implements Function3 {
    public final EstateBillHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EstateBillPaymentHistoryItem estateBillPaymentHistoryItem = (EstateBillPaymentHistoryItem) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (estateBillPaymentHistoryItem != null) {
            // Clicks on any other view id are ignored, as is a null item.
            if (intValue == R.id.shareIv) {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                AppUtils.share(this.fragment.requireContext(),
                        "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636: " + estateBillPaymentHistoryItem.getBillID()
                        + "\n\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a: " + estateBillPaymentHistoryItem.getPaymentID()
                        + "\n\u0645\u0628\u0644\u063a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc: "
                        + ViewUtils.formatNumber(estateBillPaymentHistoryItem.getAmount())
                        + "\n\u0645\u062d\u0644 \u067e\u0631\u062f\u0627\u062e\u062a: "
                        + estateBillPaymentHistoryItem.getPaidFrom());
            }
        }
        return Unit.INSTANCE;
    }

    public EstateBillShareHandler(EstateBillHistoryFragment estateBillHistoryFragment) {
        super(3);
        this.fragment = estateBillHistoryFragment;
    }
}
