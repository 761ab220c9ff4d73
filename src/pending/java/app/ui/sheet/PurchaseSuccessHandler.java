package app.ui.sheet;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Success callback for a ticket purchase. In this order, it closes the sheet, shows a confirmation
 * message and calls onConfirm.
 */
public final class PurchaseSuccessHandler extends ka.j_2 implements Function1 {
    public final BuyJalriZoSheet owner;

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        BuyJalriZoSheet jalriZoSheet = this.owner;
        jalriZoSheet.dismiss();
        // The message is shown through the activity, so it stays visible after the sheet is
        // dismissed.
        jalriZoSheet.activity.showMessage("بلیت شما با موفقیت خریداری شد.");
        jalriZoSheet.onConfirm.invoke();
        return y9.k_2.a;
    }

    public PurchaseSuccessHandler(BuyJalriZoSheet jalriZoSheet) {
        super(1);
        this.owner = jalriZoSheet;
    }
}
