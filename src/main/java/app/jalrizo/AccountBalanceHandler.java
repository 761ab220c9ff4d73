/*
 * Handles the account-balance response for a card fragment. If the credit amount covers the amount
 * typed into the fragment's amount field, it runs the stored transact action; otherwise it opens a
 * dialog whose confirm action is an OpenWalletAction carrying the shortfall.
 * CallStatusConfigurator builds it and registers it as the success callback, so it receives the
 * finished WrappedPackage. A missing response or missing parameters makes it do nothing, and
 * credit text without a fixed substring shows an error message instead.
 */
package app.jalrizo;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;
import app.dialog.YesNoDialog;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AccountBalanceHandler extends Lambda implements Function1 {
    public final JalriZoCardFragment $this_accountFinancialInfoHandler;
    /**
     * Supplied by CallStatusConfigurator; it runs only when the balance covers the entered amount.
     */
    public final Function0<Unit> $transact;

    public AccountBalanceHandler(JalriZoCardFragment jalriZoCardFragment, Function0<Unit> function0) {
        super(1);
        this.$this_accountFinancialInfoHandler = jalriZoCardFragment;
        this.$transact = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            JalriZoCardFragment jalriZoCardFragment = this.$this_accountFinancialInfoHandler;
            Function0<Unit> function0 = this.$transact;
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // Only credit text that contains this fixed substring is parsed as a number; any
                // other credit text goes to the else branch, which shows a message.
                if (StringsKt.contains(parameters.getCreditAmount(), "\u0631\u06cc\u0627\u0644", false)) {
                    // Compares the entered amount, with thousands commas removed, against the
                    // first space-separated token of the credit text. For example, input "70,000"
                    // becomes 70000, and credit "50000 " followed by the fixed text gives 50000,
                    // so this test fails. Equal amounts pass because the test is <=. An empty or
                    // non-numeric field makes parseLong throw NumberFormatException.
                    if (Long.parseLong(StringsKt.replace(String.valueOf(((AddCardViews) jalriZoCardFragment.getMainBinding()).amountEt.getText()), ",", "", false))
                            <= Long.parseLong((String) StringsKt.split(parameters.getCreditAmount(), new String[]{" "}, false, 0).get(0))) {
                        // The balance covers the amount, so the transaction goes ahead.
                        function0.invoke();
                    } else {
                        // amount still missing from the account balance
                        long difference = Long.parseLong(StringsKt.replace(String.valueOf(((AddCardViews) jalriZoCardFragment.getMainBinding()).amountEt.getText()), ",", "", false))
                                - Long.parseLong(StringsKt.substringBefore(parameters.getCreditAmount(), " ", parameters.getCreditAmount()));
                        // substringBefore, with the whole text as fallback, yields the same
                        // leading token as the split above. In the earlier example the difference
                        // is 70000 - 50000 = 20000, which is formatted into the dialog text and
                        // passed to OpenWalletAction.
                        new YesNoDialog(jalriZoCardFragment.getMainActivity(),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a.",
                                new OpenWalletAction(jalriZoCardFragment, difference),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u0646\u0627\u06a9\u0627\u0641\u06cc",
                                "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc(" + ViewUtils.formatPrice(difference) + ")",
                                "\u0627\u0646\u0635\u0631\u0627\u0641", null, 64).show();
                    }
                } else {
                    // Reached when the credit text lacks the fixed substring; shows a fixed
                    // message and runs no action.
                    jalriZoCardFragment.showMessage("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                }
            }
        }
        // Returns Unit on every path, including a null response or null parameters, where nothing
        // is shown.
        return Unit.INSTANCE;
    }
}
