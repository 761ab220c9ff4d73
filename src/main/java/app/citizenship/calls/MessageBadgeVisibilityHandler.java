/*
 * Shows or hides the messages badge on the citizenship screen from a three-value callback and
 * records the state in preferences under message_badge_is_visible. Nothing happens unless the
 * first flag is true. When it is, a positive third value shows the badge, and zero or a negative
 * value hides it. The second value is unboxed but not used.
 */
package app.citizenship.calls;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function3;
import app.ui.binding.CitizenshipLayoutBinding;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import unnamed.ViewUtils;

public final class MessageBadgeVisibilityHandler extends Lambda<Unit> implements Function3<Boolean, Long, Long, Unit> {
    public final CitizenshipRootFragment fragment;

    @Override // Function3
    public final Unit invoke(Boolean obj, Long obj2, Long obj3) {
        // Unboxing throws if any of the three arguments is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((Number) obj2).longValue();
        long longValue = ((Number) obj3).longValue();
        if (booleanValue) {
            CitizenshipRootFragment citizenshipRootFragment = this.fragment;
            // For example, flag true with a third value of 3 stores TRUE and shows the badge. Flag
            // true with 0 hides the badge and stores FALSE.
            if (longValue > 0) {
                // Both branches leave the stored flag and the badge visibility in agreement. The
                // value is stored before showing, and after hiding.
                AppUtils.putValue(AppUtils.getPreferences(citizenshipRootFragment.getMainActivity()), "message_badge_is_visible", Boolean.TRUE);
                AppCompatTextView appCompatTextView = ((CitizenshipLayoutBinding) citizenshipRootFragment.getMainBinding()).messagesBadgeTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.messagesBadgeTv");
                ViewUtils.show(appCompatTextView);
            } else {
                int i = CitizenshipRootFragment.REQUEST_NONE;
                AppCompatTextView appCompatTextView2 = ((CitizenshipLayoutBinding) citizenshipRootFragment.getMainBinding()).messagesBadgeTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.messagesBadgeTv");
                ViewUtils.hide(appCompatTextView2);
                AppUtils.putValue(AppUtils.getPreferences(citizenshipRootFragment.getMainActivity()), "message_badge_is_visible", Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }

    public MessageBadgeVisibilityHandler(CitizenshipRootFragment citizenshipRootFragment) {
        super(3);
        this.fragment = citizenshipRootFragment;
    }
}
