/*
 * Handles the account-balance response for the annual toll payment. It reads the credit amount
 * text from the response parameters and compares its leading number with the amount held in
 * fragment.carId. If the balance covers it, onSufficient runs; if not, an insufficient-balance
 * dialog opens whose confirm action opens the wallet for the shortfall. A credit text without the
 * expected unit marker shows a generic error message, while a null response or null parameters
 * does nothing.
 */
package app.car.handlers;

import app.dialog.YesNoDialog;

import unnamed.ViewUtils;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Callback class for checking user credit/account balance.
 * Compares user's available balance with the required amount.
 * Triggers actions: open wallet if insufficient, proceed if sufficient.
 */
public final class CreditCheckHandler extends Lambda implements Function1 {
    /**
     * Supplies the required amount (carId) as well as the dialog, navigation and message calls.
     */
    public final AnnualTollFragment fragment;
    public final Function0<Unit> onSufficient;

    /**
     * Invoked when account financial info response is received.
     * Checks if balance is sufficient and triggers appropriate action.
     */
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = it.getResponse();
        // A missing response or missing parameters ends the callback silently, with no message
        // shown.
        if (response != null) {
            AccountFinancialInfoOutput accountFinancialInfoOutput = (AccountFinancialInfoOutput) response.getParameters();
            if (accountFinancialInfoOutput != null) {
                if (StringsKt.contains(accountFinancialInfoOutput.getCreditAmount(), "ریال", false)) {
                    // Only the first space-separated token is parsed, so the credit text must
                    // start with plain digits; a token such as "1,000" makes parseLong throw
                    // NumberFormatException. Equal amounts count as sufficient.
                    if (fragment.carId <= Long.parseLong((String) StringsKt.split(accountFinancialInfoOutput.getCreditAmount(), new String[]{" "}, false, 0).get(0))) {
                        onSufficient.invoke();
                    } else {
                        // Shortfall example: carId 70000 and credit text "50000 <unit>" give 70000
                        // - 50000 = 20000, which appears in the button label and is passed to
                        // OpenWalletAction.
                        long amount = fragment.carId - Long.parseLong(StringsKt.substringBefore(accountFinancialInfoOutput.getCreditAmount(), " ", accountFinancialInfoOutput.getCreditAmount()));
                        YesNoDialog dialog = new YesNoDialog(fragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new OpenWalletAction(fragment, amount), "موجودی ناکافی", "افزایش موجودی(" + ViewUtils.formatNumber(amount) + ")", "انصراف", null, 64);
                        dialog.show();
                    }
                } else {
                    this.fragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**lambda class constructor
     */
    public CreditCheckHandler(AnnualTollFragment fragment, Function0<Unit> onSufficient) {
        super(1);
        this.fragment = fragment;
        this.onSufficient = onSufficient;
    }
}
