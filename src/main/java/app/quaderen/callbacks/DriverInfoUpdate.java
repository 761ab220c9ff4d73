/*
 * Shows the driver's name and phone on the driver details screen, then makes the driver info block
 * visible and fades it in. DriverPayAction creates it as one of its alert dialog's callbacks.
 */
package app.quaderen.callbacks;

import android.widget.RelativeLayout;

import app.ui.binding.DriverDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import app.util.AppUtils;

public final class DriverInfoUpdate extends Lambda implements Function0 {
    public final DriverDetailsBinding binding;
    public final String driverName;
    public final String driverPhone;

    @Override
    public final Object invoke() {
        DriverDetailsBinding driverDetailsBinding = this.binding;
        driverDetailsBinding.driverName.setText(this.driverName);
        driverDetailsBinding.driverPhone.setText(this.driverPhone);
        RelativeLayout relativeLayout = driverDetailsBinding.driverInfoRl;
        // The block is set visible before the fade-in starts; both steps act on the same layout.
        AppUtils.setVisible(relativeLayout);
        ViewUtils.fadeIn(relativeLayout);
        return Unit.INSTANCE;
    }

    public DriverInfoUpdate(DriverDetailsBinding driverDetailsBinding, String str, String str2) {
        super(0);
        this.binding = driverDetailsBinding;
        this.driverName = str;
        this.driverPhone = str2;
    }
}
