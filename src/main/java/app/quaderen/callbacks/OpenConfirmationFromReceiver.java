/*
 * Receives a voucher id as a Number, hides the receiver selection layout, then opens a new
 * confirmation fragment. The fragment gets the receiver fragment's voucher input, the id, and the
 * receiver fragment's headers as its request parameters.
 */
package app.quaderen.callbacks;

import android.widget.LinearLayout;

import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ReceiverDetailsBinding;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenConfirmationFromReceiver extends Lambda implements Function1 {
    public final ReceiverDetailsBinding views;
    public final ReceiverDetailsFragment receiverFragment;

    public OpenConfirmationFromReceiver(ReceiverDetailsBinding receiverDetailsBinding, ReceiverDetailsFragment receiverDetailsFragment) {
        super(1);
        this.views = receiverDetailsBinding;
        this.receiverFragment = receiverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed with longValue, so an Integer 42 becomes 42L. A
        // non-Number argument throws ClassCastException.
        invoke(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long j) {
        LinearLayout h = this.views.selectReceiverRl;
        Intrinsics.checkNotNullExpressionValue(h, "selectReceiverRl");
        ViewUtils.hide(h);
        QuaderenConfirmationFragment quaderenConfirmationFragment = new QuaderenConfirmationFragment();
        quaderenConfirmationFragment.voucherInput = this.receiverFragment.voucherInput;
        // CheckCreditResponse later reads this voucherId and compares it with the account credit.
        quaderenConfirmationFragment.voucherId = j;
        quaderenConfirmationFragment.requestParams = this.receiverFragment.headers;
        this.receiverFragment.openFragment(quaderenConfirmationFragment, null);
    }
}
