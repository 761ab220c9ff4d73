/*
 * Failure callback for the annual toll inquiry. On every failure it hides the fragment's data
 * panel, pay button and payment row. It then either shows the failure message to the user or hands
 * the failure to the shared error handling. It keeps the fragment and the call status it was built
 * with, and reads the view binding from the fragment on each use.
 */
package app.car.handlers;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AnnualTollBinding;

import com.beldenia.model.api.CarAnnualTollInquiryOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnnualTollFailureHandler extends Lambda implements Function1 {
    public final AnnualTollFragment annualTollFragment;
    public final AyanCallStatus<CarAnnualTollInquiryOutput> callStatus;

    public AnnualTollFailureHandler(AnnualTollFragment fragment, AyanCallStatus<CarAnnualTollInquiryOutput> status) {
        super(1);
        annualTollFragment = fragment;
        callStatus = status;
    }

    @Override
    public Object invoke(Object o) {
        Failure it = (Failure) o;
        Intrinsics.checkNotNullParameter(it, "it");

        int defaultIndex = AnnualTollFragment.DEFAULT_INDEX;
        // The three views are hidden before the failure is inspected, so no result from an earlier
        // successful inquiry stays visible, whichever branch runs below.
        ConstraintLayout constraintLayout = ((AnnualTollBinding) annualTollFragment.getMainBinding()).dataCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.dataCl");
        ViewUtils.hide(constraintLayout);
        AppCompatButton appCompatButton = ((AnnualTollBinding) annualTollFragment.getMainBinding()).payTv;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.payTv");
        ViewUtils.hide(appCompatButton);
        RelativeLayout relativeLayout = ((AnnualTollBinding) annualTollFragment.getMainBinding()).paymentRl;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.paymentRl");
        ViewUtils.hide(relativeLayout);

        // Only a failure code equal to this exact fixed text, trailing space included, is shown as
        // a message to the user. Any other code, null included, goes to the else branch.
        if (Intrinsics.areEqual(it.getFailureCode(), "عوارض خودروی موردنظر استعلام و پرداخت شده است. ")) {
            annualTollFragment.getMainActivity().showMessage(it.getFailureMessage());
        } else {
            // Other failures go to the common status attached to this call. If none was attached,
            // the failure goes no further once the views are hidden.
            AyanCommonCallStatus ayanCommonCallingStatus = callStatus.getAyanCommonCallingStatus();
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchFail(it);
            }
        }
        return Unit.INSTANCE;
    }
}
