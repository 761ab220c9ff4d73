/*
 * Handles a successful account-financial-info reply for the confirmation screen. It reads the
 * credit amount text and, if the text contains the currency word, compares the fragment's
 * voucherId value with the number before the first space. When that number is at least the value,
 * the onEnoughCredit callback runs. Otherwise a yes/no dialog whose action opens the wallet screen
 * shows the shortfall. Credit text without the currency word produces an error message instead.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import app.dialog.YesNoDialog;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CheckCreditResponse extends Lambda implements Function1 {
    public final QuaderenConfirmationFragment confirmationFragment;
    /**
     * Invoked only on the path where the credit covers the value, never on the shortfall or error
     * paths.
     */
    public final Function0<Unit> onEnoughCredit;

    public CheckCreditResponse(QuaderenConfirmationFragment quaderenConfirmationFragment, Function0<Unit> function0) {
        super(1);
        this.confirmationFragment = quaderenConfirmationFragment;
        this.onEnoughCredit = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((WrappedPackage) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(WrappedPackage wrappedPackage) {
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        AccountFinancialInfoOutput accountFinancialInfoOutput = response != null ? (AccountFinancialInfoOutput) response.getParameters() : null;
        // A missing response, null parameters or a null voucherId each end the method silently,
        // with no dialog or message.
        if (accountFinancialInfoOutput != null) {
            Long voucherId = this.confirmationFragment.voucherId;
            if (voucherId != null) {
                long longValue = voucherId.longValue();
                if (StringsKt.contains(accountFinancialInfoOutput.getCreditAmount(), "ریال", false)) {
                    // Example: credit "500000 " followed by the currency word and voucherId 300000
                    // gives 300000 <= 500000, so onEnoughCredit runs. A non-numeric first token
                    // makes parseLong throw NumberFormatException.
                    if (longValue <= Long.parseLong((String) StringsKt.split(accountFinancialInfoOutput.getCreditAmount(), new String[]{" "}, false, 0).get(0))) {
                        this.onEnoughCredit.invoke();
                    } else {
                        // substringBefore takes the same text before the first space as the split
                        // above. Example: value 800000 and credit 500000 give 300000, which
                        // appears formatted in the dialog's action label and goes to
                        // OpenWalletFragment.
                        long parseLong = longValue - Long.parseLong(StringsKt.substringBefore(accountFinancialInfoOutput.getCreditAmount(), " ", accountFinancialInfoOutput.getCreditAmount()));
                        new YesNoDialog(this.confirmationFragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new OpenWalletFragment(this.confirmationFragment, parseLong), "موجودی ناکافی", "افزایش موجودی(" + ViewUtils.formatAmount(parseLong) + ")", "انصراف", null, 64).show();
                    }
                } else {
                    this.confirmationFragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
    }
}
