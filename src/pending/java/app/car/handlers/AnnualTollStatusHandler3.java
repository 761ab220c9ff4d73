package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers only a success handler for this call; no failure handler is set here.
 */
public final class AnnualTollStatusHandler3 extends ka.j_2 implements Function1 {


    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new TechnicalInspectionBookingHistoryResponseHandler(this.fragment));
        return y9.k_2.a;
    }

    public AnnualTollStatusHandler3(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
