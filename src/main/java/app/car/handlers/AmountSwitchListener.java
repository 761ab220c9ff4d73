/*
 * Keeps a switch and a section of the annual toll layout in step: on each check change it sets
 * amountSwitch to the opposite state and passes the new state to ViewUtils.setVisible for
 * amountLl.
 */
package app.car.handlers;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.ui.binding.AnnualTollBinding;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AmountSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AnnualTollBinding binding;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AnnualTollBinding annualTollBinding = this.binding;
        Intrinsics.checkNotNullParameter(annualTollBinding, "$this_accessViews");
        // amountSwitch always ends up opposite to the state just reported: true makes it false,
        // false makes it true.
        annualTollBinding.amountSwitch.setChecked(!z);
        LinearLayout linearLayout = annualTollBinding.amountLl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "amountLl");
        ViewUtils.setVisible(linearLayout, z);
    }

    public AmountSwitchListener(AnnualTollBinding annualTollBinding) {
        this.binding = annualTollBinding;
    }
}
