/*
 * Decides from an account financial info response whether a traffic-fine payment can go ahead. If
 * the credit text is in rials and covers the amount, it runs the given callback. If the credit is
 * too low, it offers a dialog to top up the wallet by the shortage. Credit text in any other form
 * gets a generic error message.
 */
package app.car.handlers;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.dialog.YesNoDialog;

import unnamed.ViewUtils;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class CreditCheckAction extends Lambda implements Function1 {
    /**
     * The amount to be paid, compared with the parsed credit as a plain number.
     */
    public final long amount;
    public final Function0<Unit> onSufficientCredit;
    public final TrafficListFragment fragment;

    public CreditCheckAction(long amount, TrafficListFragment fragment, Function0 onSufficientCredit) {
        super(1);
        this.amount = amount;
        this.onSufficientCredit = onSufficientCredit;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters ends the call silently, with no callback and no
        // message.
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                boolean inRials = StringsKt.contains(parameters.getCreditAmount(), "ریال", false);
                TrafficListFragment fragment = this.fragment;
                if (inRials) {
                    // The credit is the text before the first space, parsed as a long, so "50000
                    // ریال" gives 50000; a number with separators such as commas throws
                    // NumberFormatException.
                    long credit = Long.parseLong((String) StringsKt.split(parameters.getCreditAmount(), new String[]{" "}, false, 0)
                            .get(0));
                    long amount = this.amount;
                    if (amount <= credit) {
                        onSufficientCredit.invoke();
                    } else {
                        // Re-parses the same leading number: an amount of 70000 with a credit of
                        // 50000 gives a shortage of 20000, which is shown formatted on the top-up
                        // button and handed to OpenWalletFromTrafficList.
                        long shortage = amount - Long.parseLong(StringsKt.substringBefore(parameters.getCreditAmount(), " ", parameters.getCreditAmount()));
                        new YesNoDialog(fragment.getMainActivity(), "موجودی حساب شما کافی نیست.",
                                new OpenWalletFromTrafficList(fragment, shortage), "موجودی ناکافی",
                                "افزایش موجودی(" + ViewUtils.formatAmount(shortage) + ")", "انصراف", null, 64).show();
                    }
                } else {
                    fragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
