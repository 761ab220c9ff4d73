/*
 * One click listener class serves two views of the driver-details binding, chosen by a type code.
 * Type 0 hides the driver info layout and sets expandButton to the opposite of expandCheck's
 * state. Any other type sends the click on to expandButton through performClick, so that button's
 * own listener does the work.
 */
package app.quaderen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.DriverDetailsBinding;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DriverInfoClickListener implements View.OnClickListener {
    public final DriverDetailsBinding binding;
    /**
     * 0 selects the hide-and-toggle branch; every other value, e.g. 1, selects the forwarding
     * branch.
     */
    public final int type;

    public DriverInfoClickListener(DriverDetailsBinding driverDetailsBinding, int i) {
        this.type = i;
        this.binding = driverDetailsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DriverDetailsBinding driverDetailsBinding = this.binding;
                Intrinsics.checkNotNullParameter(driverDetailsBinding, "$this_accessViews");
                RelativeLayout relativeLayout = driverDetailsBinding.driverInfoLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "driverInfoRl");
                ViewUtils.hide(relativeLayout);
                // Reads expandCheck but writes expandButton, so the two end up opposite: if
                // expandCheck is checked, expandButton becomes unchecked.
                driverDetailsBinding.expandButton.setChecked(!driverDetailsBinding.expandCheck.isChecked());
                return;
            default:
                DriverDetailsBinding driverDetailsBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(driverDetailsBinding2, "$this_accessViews");
                driverDetailsBinding2.expandButton.performClick();
                return;
        }
    }
}
