package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Configures the areas call status. Only a success handler is registered here, and it carries the
 * coverage applier as its onLoaded step.
 */
public final class AreasCallStatusHandler extends ka.j_2 implements Function1 {
    public final NewUrbanMessageFragment fragment;
    public final ja.a_2 onLoaded;

    public AreasCallStatusHandler(NewUrbanMessageFragment newUrbanMessageFragment, CoverageAreaApplier coverageAreaApplier) {
        super(1);
        this.fragment = newUrbanMessageFragment;
        this.onLoaded = coverageAreaApplier;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new AreasResponseHandler(this.fragment, this.onLoaded));
        return y9.k_2.a;
    }
}
