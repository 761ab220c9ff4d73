/*
 * Handles the payment-history detail response for TrafficFinesHistoryFragment. It first calls the
 * fragment's beginTransition with null. It then reads the response parameters as a
 * GetEndUserPaymentHistoryDetailOutput and, when present, binds them to the views through
 * PaymentHistorySetup.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.listeners.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryDetailHandler extends Lambda implements Function1 {
    public final TrafficFinesHistoryFragment fragment;


    public PaymentHistoryDetailHandler(TrafficFinesHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object wrappedPackage) {
        WrappedPackage wrappedPackage1 = (WrappedPackage) wrappedPackage;
        Intrinsics.checkNotNullParameter(wrappedPackage1, "it");

        int i = BaseFragment.ZERO_VALUE;
        this.fragment.beginTransition(null);
        Object any;
        AyanResponse ayanResponse = wrappedPackage1.getResponse();
        if (ayanResponse != null) {
            // A missing response yields null, and so does missing parameters.
            any = ayanResponse.getParameters();
        } else {
            any = null;
        }
        // Parameters of any other type would fail this cast with a ClassCastException.
        GetEndUserPaymentHistoryDetailOutput getEndUserPaymentHistoryDetailOutput = (GetEndUserPaymentHistoryDetailOutput) any;
        // With no detail output, nothing is bound and the views keep their current content.
        if (getEndUserPaymentHistoryDetailOutput != null) {
            this.fragment.withBinding(new PaymentHistorySetup(getEndUserPaymentHistoryDetailOutput, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
