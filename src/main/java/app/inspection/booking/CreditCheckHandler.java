/*
 * Decides from the AccountFinancialInfo response whether the account credit covers the booking
 * amount. The first space-separated token of the credit text is parsed as a number. When it is at
 * least the amount, onEnough (the pending booking request) runs; otherwise a dialog offers a
 * top-up of the shortfall through OpenWalletLambda.
 */
package app.inspection.booking;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.YesNoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CreditCheckHandler extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;
    /**
     * Required amount: the booking price passed down from AccountInfoRequest.
     */
    public final long amount;
    public final Function0<Unit> onEnough;

    public CreditCheckHandler(long amount, BookTechnicalInspectionFragment fragment, Function0 onEnough) {
        super(1);
        this.amount = amount;
        this.onEnough = onEnough;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters end the handler silently.
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // The credit is only usable when it is given in rials
                if (StringsKt.contains(parameters.getCreditAmount(), "ریال", false)) {
                    Object firstPart = StringsKt.split(parameters.getCreditAmount(), new String[]{" "}, false, 0).get(0);
                    long required = this.amount;
                    // Example: a credit of "150000 ریال" and an amount of 200000 parse to 150000,
                    // fail this test and give a shortfall of 50000 below. A non-numeric first
                    // token makes parseLong throw NumberFormatException.
                    if (required <= Long.parseLong((String) firstPart)) {
                        this.onEnough.invoke();
                    } else {
                        // substringBefore gives the same first token as the split above, or the
                        // whole text when it has no space.
                        long shortfall = this.amount - Long.parseLong(StringsKt.substringBefore(parameters.getCreditAmount(), " ", parameters.getCreditAmount()));
                        String amountText = unnamed.ViewUtils.formatAmount(shortfall);
                        BookTechnicalInspectionFragment bookTechnicalInspectionFragment = this.fragment;
                        DismissAction dismissAction = DismissAction.INSTANCE;
                        // OpenWalletLambda with the shortfall and DismissAction are passed as the
                        // dialog's two actions, and one button label shows the formatted
                        // shortfall.
                        YesNoDialog dialog = new YesNoDialog(bookTechnicalInspectionFragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new OpenWalletLambda(bookTechnicalInspectionFragment, shortfall), "موجودی ناکافی", "افزایش موجودی(" + amountText + ")", "انصراف", dismissAction);
                        dialog.show();
                    }
                } else {
                    this.fragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
