/*
 * One click listener class that behaves in two ways, chosen by the type passed to the constructor.
 * Type 0 hides the sender info row and sets otherSenderCb to the opposite of sameSenderCb. Any
 * other type fires a simulated click on otherSenderCb.
 */
package app.quaderen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.SenderDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SenderInfoClickListener implements View.OnClickListener {

    public final int type;

    public final SenderDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SenderDetailsBinding binding = this.binding;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                RelativeLayout senderInfoRl = binding.senderInfoRl;
                Intrinsics.checkNotNullExpressionValue(senderInfoRl, "senderInfoRl");
                unnamed.ViewUtils.hide(senderInfoRl);
                // Example: when sameSenderCb is checked, otherSenderCb becomes unchecked, and the
                // reverse also holds.
                binding.otherSenderCb.setChecked(!binding.sameSenderCb.isChecked());
                return;
            }
            // Every type other than 0, such as 1, lands here.
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                binding.otherSenderCb.performClick();
                return;
            }
        }
    }

    /**
     * The binding comes first and the type second.
     */
    public SenderInfoClickListener(SenderDetailsBinding senderDetailsBinding, int type) {
        this.type = type;
        binding = senderDetailsBinding;
    }
}
