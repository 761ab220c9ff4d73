/*
 * One click listener class serves two annual toll buttons: the stored action picks which hidden
 * proxy view gets a programmatic click.
 */
package app.car.handlers;

import android.view.View;

import app.ui.binding.AnnualTollBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyClickListener implements View.OnClickListener {

    public final int action;

    public final AnnualTollBinding binding;

    public ProxyClickListener(AnnualTollBinding annualTollBinding, int i) {
        this.action = i;
        this.binding = annualTollBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AnnualTollBinding annualTollBinding = this.binding;
        // Action 0 clicks primaryProxy; every other value, for example 1 or 5, falls to default
        // and clicks secondaryProxy.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(annualTollBinding, "$this_accessViews");
                annualTollBinding.primaryProxy.performClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(annualTollBinding, "$this_accessViews");
                annualTollBinding.secondaryProxy.performClick();
                break;
        }
    }
}
