/*
 * The success callback for a refund request. Given the WrappedPackage, it reads the
 * PaymentRefundOutput from the response parameters. It then shows the RefundCreditFragment a
 * message made of a fixed prefix, the refund's getPaymentRefund value and a fixed suffix.
 */
package app.profile.actions;

import com.beldenia.model.api.PaymentRefundOutput;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundSuccessHandler extends Lambda implements Function1 {
    public final RefundCreditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        // A missing response or missing parameters shows no message, and the call still returns
        // normally.
        if (ayanResponse != null) {
            // The parameters are cast to PaymentRefundOutput, so non-null parameters of another
            // type fail here with a ClassCastException.
            PaymentRefundOutput paymentRefundOutput = (PaymentRefundOutput) ayanResponse.getParameters();
            if (paymentRefundOutput != null) {
                RefundCreditFragment refundCreditFragment = this.fragment;
                refundCreditFragment.showMessage("\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc "
                        + paymentRefundOutput.getPaymentRefund() + " \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.");
            }
        }
        return Unit.INSTANCE;
    }

    public RefundSuccessHandler(RefundCreditFragment refundCreditFragment) {
        super(1);
        this.fragment = refundCreditFragment;
    }
}
