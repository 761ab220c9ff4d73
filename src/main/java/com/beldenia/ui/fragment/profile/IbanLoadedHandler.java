/*
 * Shows the stored IBAN on the refund-credit form. Whether getIbanValue returns null decides the
 * layout. Null shows the warning message and hides the IBAN title and row. Any non-null value
 * hides the warning, shows both and writes the value into ibanTv. A null response or null
 * parameters leave the form unchanged.
 */
package com.beldenia.ui.fragment.profile;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PaymentIbanFormBinding;

import com.beldenia.model.api.AccountIndividualIbanOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class IbanLoadedHandler extends Lambda implements Function1 {
    public final RefundCreditFragment this$0;

    public IbanLoadedHandler(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.this$0 = refundCreditFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountIndividualIbanOutput parameters = (AccountIndividualIbanOutput) response.getParameters();
            if (parameters != null) {
                RefundCreditFragment refundCreditFragment = this.this$0;
                RelativeLayout relativeLayout = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).warningMessageRl;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.warningMessageRl");
                // Only null counts as missing: an empty string hides the warning and shows an
                // empty IBAN row.
                ViewUtils.setVisible(relativeLayout, parameters.getIbanValue() == null);
                AppCompatTextView appCompatTextView = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanTitleTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.ibanTitleTv");
                ViewUtils.setVisible(appCompatTextView, parameters.getIbanValue() != null);
                LinearLayout linearLayout = ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanLl;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.ibanLl");
                ViewUtils.setVisible(linearLayout, parameters.getIbanValue() != null);
                // The value is read into a local so the text is set only inside the null check.
                // With null, ibanTv keeps its earlier text while its row is hidden.
                String ibanValue = parameters.getIbanValue();
                if (ibanValue != null) {
                    ((PaymentIbanFormBinding) refundCreditFragment.getMainBinding()).ibanTv.setText(ibanValue);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
