/*
 * Writes the credit amount from a successful AccountFinancialInfo response into the amount view. A
 * missing response or missing parameters leaves the views untouched.
 */
package ui.wallet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountFinancialInfoOutput;

import app.ui.binding.CreditAmountBinding;

import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CreditAmountSuccess extends Lambda implements Function1 {
    public final CreditAmountBinding binding;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // The match is case-sensitive and looks for the fixed text in this literal
                // anywhere in the amount string.
                boolean containsRial = StringsKt.contains(parameters.getCreditAmount(), "\u0631\u06cc\u0627\u0644", false);
                CreditAmountBinding binding = this.binding;
                if (containsRial) {
                    // keep only the number before the currency word
                    binding.amountTv.setText(AppUtils.formatAmount((String) StringsKt.split(parameters.getCreditAmount(), new String[]{" "}, false, 0).get(0), ""));
                } else {
                    // Without that text, the amount is shown as received and the separate rialTv
                    // label is made visible.
                    binding.amountTv.setText(parameters.getCreditAmount());
                    AppCompatTextView rialTv = binding.rialTv;
                    Intrinsics.checkNotNullExpressionValue(rialTv, "rialTv");
                    ViewUtils.show(rialTv);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CreditAmountSuccess(CreditAmountBinding binding) {
        super(1);
        this.binding = binding;
    }
}
