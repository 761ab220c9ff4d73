package app.quaderen.callbacks;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;
import app.dialog.YesNoDialog;

import unnamed.ViewUtils;

/**
 * Compares the account credit with the voucher amount kept in voucherId, then either continues or
 * offers a wallet top-up.
 */
public final class CheckCreditResponse extends ka.j_2 implements Function1 {
    public final QuaderenConfirmationFragment confirmationFragment;
    public final ja.a_2<y9.k_2> onEnoughCredit;

    public CheckCreditResponse(QuaderenConfirmationFragment quaderenConfirmationFragment, ja.a_2<y9.k_2> function0) {
        super(1);
        this.confirmationFragment = quaderenConfirmationFragment;
        this.onEnoughCredit = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((WrappedPackage) obj);
        return y9.k_2.a;
    }

    public final void invoke(WrappedPackage wrappedPackage) {
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        AccountFinancialInfoOutput accountFinancialInfoOutput = response != null ? (AccountFinancialInfoOutput) response.getParameters() : null;
        // A missing response, parameters or voucherId ends here silently, with no message and no
        // callback.
        if (accountFinancialInfoOutput != null) {
            Long voucherId = this.confirmationFragment.voucherId;
            if (voucherId != null) {
                long longValue = voucherId.longValue();
                // The credit text must pass the check against the "ریال" label. Otherwise only a
                // generic error message is shown.
                if (yc.j_2.Q1(accountFinancialInfoOutput.getCreditAmount(), "ریال")) {
                    // The token before the first space is parsed as a Long, and a non-numeric
                    // token throws NumberFormatException. Equal amounts count as enough. Example:
                    // "50000 ریال" against 70000 fails this test and opens the dialog.
                    if (longValue <= Long.parseLong((String) yc.j_2.c2(accountFinancialInfoOutput.getCreditAmount(), new String[]{" "}).get(0))) {
                        this.onEnoughCredit.invoke();
                    } else {
                        // The shortfall is shown on the top-up button and passed to
                        // OpenWalletFragment.
                        long parseLong = longValue - Long.parseLong(yc.j_2.a2(accountFinancialInfoOutput.getCreditAmount()));
                        new YesNoDialog(this.confirmationFragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new OpenWalletFragment(this.confirmationFragment, parseLong), "موجودی ناکافی", "افزایش موجودی(" + ViewUtils.formatAmount(parseLong) + ")", "انصراف", null, 64).show();
                    }
                } else {
                    this.confirmationFragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
    }
}
