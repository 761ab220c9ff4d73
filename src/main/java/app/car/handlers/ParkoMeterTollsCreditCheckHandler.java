/*
 * Checks whether the account credit returned by a financial-info call covers a parko-meter toll.
 * If it does, the onEnough action runs. If not, a dialog offers to top up exactly the shortfall.
 * When the response or its parameters are null, nothing happens. When the credit text lacks the
 * Rial unit, only an error message is shown.
 */
package app.car.handlers;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.YesNoDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class ParkoMeterTollsCreditCheckHandler extends Lambda implements Function1 {
    /**
     * The toll amount in the same unit as the credit figure, compared against the leading number
     * of the credit text.
     */
    public final long requiredAmount;
    public final Function0<Unit> onEnough;
    public final ParkoMeterTollsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanResponse response;
        AccountFinancialInfoOutput accountFinancialInfoOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        WrappedPackage invoke = wrappedPackage;
        ParkoMeterTollsCreditCheckHandler creditCheckHandler2 = this;
        // Both the response and its parameters must be non-null; otherwise invoke returns Unit
        // without any dialog or message.
        if ((response = invoke.getResponse()) != null && (accountFinancialInfoOutput = (AccountFinancialInfoOutput) response.getParameters()) != null) {
            boolean z = StringsKt.contains(accountFinancialInfoOutput.getCreditAmount(),"ریال", false);
            ParkoMeterTollsFragment parkoMeterTollsFragment = creditCheckHandler2.fragment;
            // When StringsKt.Q1 returns false for the credit text and the unit string, only the generic
            // error message is shown.
            if (z) {
                String creditAmount = accountFinancialInfoOutput.getCreditAmount();
                String[] creditAmountArr = {" "};
                // Takes the text before the first space as the number. For example, "50000 ریال"
                // parses to 50000. A token that is not a plain integer makes parseLong throw
                // NumberFormatException out of invoke.
                long parseLong = Long.parseLong((String) StringsKt.split(creditAmount, creditAmountArr, false, 0).get(0));
                long j = creditCheckHandler2.requiredAmount;
                // Equal amounts count as enough.
                if (j <= parseLong) {
                    creditCheckHandler2.onEnough.invoke();
                } else {
                    // The shortfall uses the same leading number. For example, a required 80000
                    // against a credit of "50000 ریال" gives 30000.
                    long j2 = creditCheckHandler2.requiredAmount - Long.parseLong(StringsKt.substringBefore(accountFinancialInfoOutput.getCreditAmount(), " ", accountFinancialInfoOutput.getCreditAmount()));
                    // The shortfall goes both to OpenWalletFromParkoMeterTolls and to the
                    // formatted button label, so the top-up offered matches the amount shown.
                    new YesNoDialog(parkoMeterTollsFragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new OpenWalletFromParkoMeterTolls(parkoMeterTollsFragment, j2), "موجودی ناکافی", "افزایش موجودی(" + ViewUtils.formatAmount(j2) + ")", "انصراف", null, 64).show();
                }

            }
            else {
                parkoMeterTollsFragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
            }
        }
        return Unit.INSTANCE;
    }

    public ParkoMeterTollsCreditCheckHandler(long requiredAmount,ParkoMeterTollsFragment fragment, Function0<Unit> onEnough) {
        super(1);
        this.requiredAmount = requiredAmount;
        this.onEnough = onEnough;
        this.fragment = fragment;
    }
}
