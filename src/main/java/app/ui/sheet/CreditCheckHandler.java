/*
 * Reads the account financial info from a successful call's response. It compares the purchase
 * total, realPrice multiplied by ticketTypeIndex, with the number at the start of the
 * credit-amount text. A null response or null parameters end the call with no visible effect.
 * Credit text without the expected marker leads to an error message on the activity. Enough credit
 * runs onConfirm; too little shows a YesNoDialog whose confirm action is a DismissAndInvokeAction
 * carrying the shortfall.
 */
package app.ui.sheet;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import app.dialog.YesNoDialog;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.text.StringsKt;

// Proceeds when the account credit covers the total price, otherwise offers to increase the credit by the shortfall.
public final class CreditCheckHandler extends Lambda implements Function1 {
    public final BuyJalriZoSheet sheet;
    public final Function0<Unit> onConfirm;

    public CreditCheckHandler(BuyJalriZoSheet buyJalriZoSheet, Function0<Unit> function0) {
        super(1);
        this.sheet = buyJalriZoSheet;
        this.onConfirm = function0;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        AyanResponse response = wrappedPackage.getResponse();
        // When the response or its parameters are missing, every branch is skipped, so the user
        // sees nothing and onConfirm is not called.
        if (response != null) {
            AccountFinancialInfoOutput accountFinancialInfoOutput = (AccountFinancialInfoOutput) response.getParameters();
            if (accountFinancialInfoOutput != null) {
                // Only credit text that contains the fixed marker string is parsed, and ignoreCase
                // is false, so the match is exact.
                if (StringsKt.contains(accountFinancialInfoOutput.getCreditAmount(), "\u0631\u06cc\u0627\u0644", false)) {
                    // The numeric part is the text before the first space. For example, with
                    // credit "120000 " followed by the marker, a realPrice of 50000 and a
                    // ticketTypeIndex of 2 give 100000 ≤ 120000, so the purchase proceeds. Equal
                    // values also proceed. Long.parseLong throws NumberFormatException when that
                    // part is not a plain integer.
                    if (this.sheet.realPrice * this.sheet.ticketTypeIndex <= Long.parseLong((String) StringsKt.split(accountFinancialInfoOutput.getCreditAmount(), new String[]{" "}, false, 0).get(0))) {
                        this.onConfirm.invoke();
                    } else {
                        // Shortfall is total minus credit, e.g. 100000 − 70000 = 30000. It is
                        // passed to DismissAndInvokeAction and shown formatted in the dialog's
                        // button label.
                        long realPrice = (this.sheet.realPrice * this.sheet.ticketTypeIndex) - Long.parseLong(StringsKt.substringBefore(accountFinancialInfoOutput.getCreditAmount(), " ", accountFinancialInfoOutput.getCreditAmount()));
                        // This path never calls onConfirm. What happens on confirm is left to
                        // DismissAndInvokeAction, which receives the sheet and the shortfall. The
                        // trailing null and 64 are passed to YesNoDialog unchanged.
                        new YesNoDialog(this.sheet.activity,
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a.",
                                new DismissAndInvokeAction(this.sheet, realPrice),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u0646\u0627\u06a9\u0627\u0641\u06cc",
                                "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc(" + ViewUtils.formatNumber(realPrice) + ")",
                                "\u0627\u0646\u0635\u0631\u0627\u0641", null, 64).show();
                    }
                } else {
                    // Credit text without the marker counts as an error: the activity shows a
                    // fixed message, and neither onConfirm nor the dialog runs.
                    this.sheet.activity.showError("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
