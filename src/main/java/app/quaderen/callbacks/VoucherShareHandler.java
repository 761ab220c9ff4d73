/*
 * Item callback for the voucher history list, taking a voucher, a view ID and a third number. It
 * acts only when the voucher is present and the view ID is shareIv. It then builds multi-line text
 * from the plate number, the Persian form of the date, the bill ID and the usage name, and shares
 * that text from the fragment's activity.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.Vocher;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VoucherShareHandler extends Lambda implements Function3 {

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Vocher vocher = (Vocher) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // The third argument is unboxed but not used, so a null there still throws
        // NullPointerException. Clicks on any other view ID do nothing.
        if (vocher != null && intValue == com.beldenia.R.id.shareIv) {
            String shareText = "شماره پلاک: " + vocher.getPlateNumber() + "\nتاریخ صدور: " + vocher.getDateTime().getPersian() + "\nشماره صورتحساب: " + vocher.getBillID() + "\nنوع خودرو: " + vocher.getUsageName();
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the click arrives.
            app.util.AppUtils.share(fragment.requireActivity(), shareText);
        }
        return Unit.INSTANCE;
    }

    public VoucherShareHandler(BaranehHistoryFragment baranehHistoryFragment) {
        super(3);
        fragment = baranehHistoryFragment;
    }
}
