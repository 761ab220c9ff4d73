/*
 * Configures an AyanCallStatus for a MoreBillDialog request by registering a
 * MoreBillDismissCallback as its success handler. No other outcome is set up here.
 */
package app.belronex.ui;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreBillSuccessHandler extends Lambda implements Function1 {
    public final MoreBillDialog this$0;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        // A new callback is created each time this runs, each holding the same dialog.
        AyanCallStatus.success(new MoreBillDismissCallback(this.this$0));
        return Unit.INSTANCE;
    }

    public MoreBillSuccessHandler(MoreBillDialog moreBillDialog) {
        super(1);
        this.this$0 = moreBillDialog;
    }
}
