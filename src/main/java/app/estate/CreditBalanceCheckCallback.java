/*
 * Handles the account financial-info response before a payment. When the credit text contains a
 * fixed marker string, its leading number is compared with the required amount. Enough credit runs
 * the given continuation; too little opens a yes/no dialog offering a wallet top-up for the
 * difference. Without the marker an error message is shown, and a missing response or missing
 * parameters do nothing.
 */
package app.estate;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import app.dialog.YesNoDialog;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreditBalanceCheckCallback extends Lambda implements Function1 {
    public final long requiredAmount;
    public final Function0<Unit> onSufficientCredit;
    public final EstateBillDetailsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        WrappedPackage wrappedPackage = (WrappedPackage) value;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // Only credit text containing the marker is parsed; any other text is reported to
                // the user as an error.
                if (StringsKt.contains(parameters.getCreditAmount(), "\u0631\u06cc\u0627\u0644", false)) {
                    // The amount is the text before the first space; a non-numeric leading part
                    // makes parseLong throw NumberFormatException out of this callback.
                    long parseLong = Long.parseLong((String) StringsKt.split(parameters.getCreditAmount(), new String[]{" "}, false, 0).get(0));
                    long requiredAmount = this.requiredAmount;
                    // Equal amounts count as enough, so 50000 required against 50000 credit
                    // proceeds.
                    if (requiredAmount <= parseLong) {
                        onSufficientCredit.invoke();
                    } else {
                        // substringBefore yields the same leading number as the split above, so
                        // 50000 required against 30000 credit gives 20000 missing. That figure
                        // appears in the button text and is handed to WalletOpenAction.
                        long missing = requiredAmount - Long.parseLong(StringsKt.substringBefore(parameters.getCreditAmount(), " ", parameters.getCreditAmount()));
                        new YesNoDialog(fragment.getMainActivity(),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a.",
                                new WalletOpenAction(fragment, missing),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u0646\u0627\u06a9\u0627\u0641\u06cc",
                                "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc("
                                        + ViewUtils.formatAmount(missing) + ")",
                                "\u0627\u0646\u0635\u0631\u0627\u0641",
                                null, 64).show();
                    }
                } else {
                    fragment.showMessage("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CreditBalanceCheckCallback(long requiredAmount, EstateBillDetailsFragment fragment, Function0 onSufficientCredit) {
        super(1);
        this.requiredAmount = requiredAmount;
        this.onSufficientCredit = onSufficientCredit;
        this.fragment = fragment;
    }
}
