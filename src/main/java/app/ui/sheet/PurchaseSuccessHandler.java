/*
 * Success callback for a ticket purchase on a BuyJalriZoSheet. Given the response package, it
 * dismisses the sheet, shows a fixed success message through the sheet's activity, and then runs
 * the sheet's onConfirm action.
 */
package app.ui.sheet;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda implements Function1 {
    public final BuyJalriZoSheet owner;

    @Override
    public final Object invoke(Object obj) {
        // The package must be non-null; otherwise this check throws before anything is dismissed.
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        BuyJalriZoSheet jalriZoSheet = this.owner;
        jalriZoSheet.dismiss();
        jalriZoSheet.activity.showMessage("بلیت شما با موفقیت خریداری شد.");
        // onConfirm runs last, after the dismissal and the message.
        jalriZoSheet.onConfirm.invoke();
        return Unit.INSTANCE;
    }

    public PurchaseSuccessHandler(BuyJalriZoSheet jalriZoSheet) {
        super(1);
        this.owner = jalriZoSheet;
    }
}
