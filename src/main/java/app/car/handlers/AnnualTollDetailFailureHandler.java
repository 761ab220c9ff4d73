/*
 * Failure callback for the annual-toll detail inquiry. Given a Failure, it hides the fragment's
 * data area. It then passes the failure to the common call status held by the captured
 * AyanCallStatus, if one is set. It returns Unit so it can serve as a Kotlin Function1.
 */
package app.car.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.model.api.CarAnnualTollDetailInquiryOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import app.ui.binding.AnnualTollBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollDetailFailureHandler extends Lambda implements Function1 {
    public final AnnualTollFragment this$0;
    public final AyanCallStatus<CarAnnualTollDetailInquiryOutput> $this_AyanCallStatus;

    public AnnualTollDetailFailureHandler(AnnualTollFragment annualTollFragment, AyanCallStatus<CarAnnualTollDetailInquiryOutput> ayanCallStatus) {
        super(1);
        this.this$0 = annualTollFragment;
        this.$this_AyanCallStatus = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        int staticMarker = AnnualTollFragment.STATIC_MARKER;
        ConstraintLayout constraintLayout = ((AnnualTollBinding) this.this$0.getMainBinding()).dataCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.dataCl");
        // The data area is hidden before the failure is dispatched, so stale detail rows are not
        // left on screen whatever the common status then shows.
        ViewUtils.hide(constraintLayout);
        AyanCommonCallStatus ayanCommonCallingStatus = this.$this_AyanCallStatus.getAyanCommonCallingStatus();
        // When no common status was attached to the call status, hiding the data area is the only
        // visible effect of the failure.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(failure);
        }
        return Unit.INSTANCE;
    }
}
