/*
 * Success handler that reads a payment link from a ReportNewPaymentOutput response and opens it
 * through AppUtils.openUrl with the fragment's main activity. BillStatusCallback installs it on
 * the status of a payment call.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.api.ReportNewPaymentOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class PaymentLinkOpener extends Lambda implements Function1 {
    public final BaseBillFragment fragment;

    public PaymentLinkOpener(BaseBillFragment baseBillFragment) {
        super(1);
        this.fragment = baseBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String paymentLink;
        ReportNewPaymentOutput reportNewPaymentOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A null response, null parameters or a null link all collapse to null. The check below
        // then does nothing, so no URL is opened and no error is raised.
        if (response == null || (reportNewPaymentOutput = (ReportNewPaymentOutput) response.getParameters()) == null || (paymentLink = reportNewPaymentOutput.getPaymentLink()) == null) {
            paymentLink = null;
        }
        if (paymentLink != null) {
            AppUtils.openUrl(paymentLink, this.fragment.getMainActivity());
        }
        return Unit.INSTANCE;
    }
}
