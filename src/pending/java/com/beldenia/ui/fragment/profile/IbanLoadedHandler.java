package com.beldenia.ui.fragment.profile;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PaymentIbanFormBinding;

import com.beldenia.model.api.AccountIndividualIbanOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import unnamed.ViewUtils;

import y9.k_2;

/**
 * Shows the stored IBAN on the refund form, or a warning row when none is registered.
 */
public final class IbanLoadedHandler extends j_2 implements Function1 {
    public final RefundCreditFragment this$0;

    public IbanLoadedHandler(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.this$0 = refundCreditFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountIndividualIbanOutput parameters = (AccountIndividualIbanOutput) response.getParameters();
            if (parameters != null) {
                RefundCreditFragment refundCreditFragment = this.this$0;
                RelativeLayout relativeLayout = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).warningMessageRl;
                i_2.e("binding.warningMessageRl", relativeLayout);
                // A null IBAN shows the warning and hides the title and row, so exactly one of the
                // two states is visible.
                ViewUtils.setVisible(relativeLayout, parameters.getIbanValue() == null);
                AppCompatTextView appCompatTextView = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanTitleTv;
                i_2.e("binding.ibanTitleTv", appCompatTextView);
                ViewUtils.setVisible(appCompatTextView, parameters.getIbanValue() != null);
                LinearLayout linearLayout = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanLl;
                i_2.e("binding.ibanLl", linearLayout);
                ViewUtils.setVisible(linearLayout, parameters.getIbanValue() != null);
                String ibanValue = parameters.getIbanValue();
                // ibanTv is written only for a non-null value; on null it keeps any earlier text
                // while hidden.
                if (ibanValue != null) {
                    ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanTv.setText(ibanValue);
                }
            }
        }
        return k_2.a;
    }
}
