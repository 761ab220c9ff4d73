package ui.wallet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountFinancialInfoOutput;

import app.ui.binding.CreditAmountBinding;

import helper.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import unnamed.ViewUtils;

import y9.k_2;

/**
 * Success handler for the financial info call. It writes the credit amount into the given binding.
 */
public final class CreditAmountSuccess extends j_2 implements Function1 {
    public final CreditAmountBinding binding;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves the views unchanged.
        if (response != null) {
            AccountFinancialInfoOutput parameters = (AccountFinancialInfoOutput) response.getParameters();
            if (parameters != null) {
                // If the amount contains the escaped word, only the text before the first space is
                // formatted. For example, "1500 word" shows the formatted "1500". Otherwise the
                // raw text is shown and rialTv is made visible.
                boolean containsRial = yc.j_2.Q1(parameters.getCreditAmount(), "\u0631\u06cc\u0627\u0644");
                CreditAmountBinding binding = this.binding;
                if (containsRial) {
                    // keep only the number before the currency word
                    binding.amountTv.setText(AppUtils.formatAmount((String) yc.j_2.c2(parameters.getCreditAmount(), new String[]{" "}).get(0), ""));
                } else {
                    binding.amountTv.setText(parameters.getCreditAmount());
                    AppCompatTextView rialTv = binding.rialTv;
                    i_2.e("rialTv", rialTv);
                    ViewUtils.show(rialTv);
                }
            }
        }
        return k_2.a;
    }

    public CreditAmountSuccess(CreditAmountBinding binding) {
        super(1);
        this.binding = binding;
    }
}
