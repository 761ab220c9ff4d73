package app.quaderen.callbacks;

import com.beldenia.model.api.Vocher;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;

/**
 * Three-argument click handler for history rows; only a share-icon click on a non-null voucher
 * acts, and the third argument is read but ignored.
 */
public final class VoucherShareHandler extends ka.j_2 implements ja.p_2 {

    public final BaranehHistoryFragment fragment;

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Vocher vocher = (Vocher) obj;
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        if (vocher != null && intValue == com.beldenia.R.id.shareIv) {
            // One line each for plate number, issue date in Persian form, bill ID and vehicle
            // usage name, each with a Persian label.
            String shareText = "شماره پلاک: " + vocher.getPlateNumber() + "\nتاریخ صدور: " + vocher.getDateTime().getPersian() + "\nشماره صورتحساب: " + vocher.getBillID() + "\nنوع خودرو: " + vocher.getUsageName();
            i5.a_2.r0(fragment.a0(), shareText);
        }
        return y9.k_2.a;
    }

    public VoucherShareHandler(BaranehHistoryFragment baranehHistoryFragment) {
        super(3);
        fragment = baranehHistoryFragment;
    }
}
