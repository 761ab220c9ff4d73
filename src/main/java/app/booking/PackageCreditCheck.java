/*
 * Checks, after the account financial info call succeeds, whether the user's credit covers the
 * chosen package. The credit arrives as text; when it contains the rial unit word its leading
 * number is compared with the package amount, and either the success action runs or a dialog
 * offers to top up the wallet by the shortfall through WalletNavigation. Credit text without that
 * word shows a generic error message in the fragment.
 */
package app.booking;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.YesNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class PackageCreditCheck extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final com.beldenia.model.api.Package selectedPackage;
    public final Function0<Unit> onEnoughCredit;
    public final SelectTrafficPlanPackageFragment fragment;

    public PackageCreditCheck(com.beldenia.model.api.Package packageItem, Function0<Unit> onSuccess, SelectTrafficPlanPackageFragment fragment) {
        super(1);
        this.selectedPackage = packageItem;
        this.onEnoughCredit = onSuccess;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(WrappedPackage wrappedPackage) {
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters ends the check silently: neither the success action
        // nor any message runs.
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // The match is case-sensitive and may occur anywhere in the credit text.
                boolean inRial = StringsKt.contains(parameters.getCreditAmount(), "ریال", false);
                SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment = this.fragment;
                if (inRial) {
                    com.beldenia.model.api.Package packageItem = this.selectedPackage;
                    // The credit number is the text before the first space, and a package amount
                    // equal to the credit counts as enough.
                    if (packageItem.getAmount() <= Long.parseLong((String) StringsKt.split(parameters.getCreditAmount(),
                            new String[]{" "}, false, 0).get(0))) {
                        this.onEnoughCredit.invoke();
                    } else {
                        // Example: credit "120000 ریال" and a package of 150000 give a shortfall
                        // of 30000, shown in the top-up button and passed on as the amount. If the
                        // text before the space is not a whole number, parseLong throws
                        // NumberFormatException.
                        long amount = packageItem.getAmount() - Long.parseLong(StringsKt.substringBefore(parameters.getCreditAmount(), " ", parameters.getCreditAmount()));
                        new YesNoDialog(selectTrafficPlanPackageFragment.getMainActivity(), "موجودی حساب شما کافی نیست.", new WalletNavigation(selectTrafficPlanPackageFragment, amount), "موجودی ناکافی", "افزایش موجودی(" + ViewUtils.formatAmount(amount) + ")", "انصراف", null, 64).show();
                    }
                } else {
                    // Credit without the unit word is not parsed at all.
                    selectTrafficPlanPackageFragment.showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
