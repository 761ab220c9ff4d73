/*
 * Fills the annual toll screen from one inquiry result once the fragment hands over its view
 * binding. The constructor captures the fragment and the result. invoke, called with an
 * AnnualTollBinding, starts an AutoTransition through the fragment and reveals the data container.
 * It then takes one of two paths: when the total is zero it hides the payment controls, and
 * otherwise it stores values on the fragment, writes the pay label and shows those controls.
 */
package app.car.handlers;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.model.api.CarAnnualTollInquiryOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import app.ui.binding.AnnualTollBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.Unit;

/**
 * Binds annual toll inquiry output to UI.
 */
public final class AnnualTollViewBinder extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;
    public final CarAnnualTollInquiryOutput output;

    public AnnualTollViewBinder(
            AnnualTollFragment fragment,
            CarAnnualTollInquiryOutput output
    ) {
        // super(1) sets the arity to one on Kotlin's Lambda base, which matches the single binding
        // argument that invoke takes.
        super(1);
        this.fragment = fragment;
        this.output = output;
    }

    @Override
    public final Object invoke(Object fragmentAnnualToll) {
        // The argument must be an AnnualTollBinding, or the cast throws ClassCastException. A null
        // argument passes the cast and then fails the Kotlin null check.
        Intrinsics.checkNotNullParameter(
                (AnnualTollBinding) fragmentAnnualToll,
                "$this$accessViews");

        // The transition is started before any of the visibility changes below, and a new
        // AutoTransition is created on every call.
        fragment.beginTransition(new androidx.transition.AutoTransition());

        ConstraintLayout dataCl = ((AnnualTollBinding) fragmentAnnualToll).dataCl;
        Intrinsics.checkNotNullExpressionValue(
                dataCl,
                "dataCl");
        ViewUtils.show(dataCl);

        // Only a total of exactly 0 hides both the pay label and the payment row. Any other value,
        // negative ones included, takes the else branch, which stores values and shows both views.
        if (output.getTotalAmount() == 0L) {
            TextView payTv = ((AnnualTollBinding) fragmentAnnualToll).payTv;
            Intrinsics.checkNotNullExpressionValue(
                    payTv,
                    "payTv");
            ViewUtils.hide(payTv);

            RelativeLayout paymentRl = ((AnnualTollBinding) fragmentAnnualToll).paymentRl;
            Intrinsics.checkNotNullExpressionValue(
                    paymentRl,
                    "paymentRl");
            ViewUtils.hide(paymentRl);
        } else {
            fragment.carId = (long) output.getTotalAmount();
            fragment.plateId = output.getTotalAmount();
            fragment.amount = output.getRequestID();

            TextView payTv = ((AnnualTollBinding) fragmentAnnualToll).payTv;

            // The label is the carId value assigned just above, formatted by
            // ViewUtils.formatAmount, between two fixed text fragments. The text is set before the
            // label is made visible, so it never appears with stale content.
            String payText = "\u06a9\u0633\u0631 " +
                    ViewUtils.formatAmount(fragment.carId) +
                    " \u0627\u0632 \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644 \u0634\u0647\u0631\u0648\u0646\u062f\u06cc";
            payTv.setText(payText);

            TextView payTvVisible = ((AnnualTollBinding) fragmentAnnualToll).payTv;
            Intrinsics.checkNotNullExpressionValue(
                    payTvVisible,
                    "payTv");
            ViewUtils.show(payTvVisible);

            RelativeLayout paymentRl = ((AnnualTollBinding) fragmentAnnualToll).paymentRl;
            Intrinsics.checkNotNullExpressionValue(
                    paymentRl,
                    "paymentRl");
            ViewUtils.show(paymentRl);
        }

        // Returns Unit.INSTANCE, the Kotlin no-value result. All the work is done through the
        // views and the fragment fields.
        return Unit.INSTANCE;
    }
}
