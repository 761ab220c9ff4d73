/*
 * Forwards a click to another view of the sender-details binding, so several views share one
 * action. Type 0 triggers legalCheckBox and any other type triggers confirmButton, each through
 * performClick, so their own listeners and check-state changes run as for a real tap.
 */
package app.quaderen.callbacks;

import android.view.View;

import app.ui.binding.SenderDetailsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PerformClickListener implements View.OnClickListener {
    public final SenderDetailsBinding binding;
    /**
     * Fixed at construction; only 0 is special, every other value forwards to confirmButton.
     */
    public final int type;

    public PerformClickListener(SenderDetailsBinding senderDetailsBinding, int i) {
        this.type = i;
        this.binding = senderDetailsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SenderDetailsBinding senderDetailsBinding = this.binding;
                Intrinsics.checkNotNullParameter(senderDetailsBinding, "$this_accessViews");
                senderDetailsBinding.legalCheckBox.performClick();
                return;
            default:
                SenderDetailsBinding senderDetailsBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(senderDetailsBinding2, "$this_accessViews");
                senderDetailsBinding2.confirmButton.performClick();
                return;
        }
    }
}
