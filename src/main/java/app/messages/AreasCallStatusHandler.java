/*
 * Configures the call status for an areas request: when invoked on an AyanCallStatus it registers
 * a success handler that carries the same fragment and completion callback, so area results land
 * in the fragment and then trigger onLoaded.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreasCallStatusHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;
    /**
     * Holds the CoverageAreaApplier passed in, stored as a Function0 and forwarded untouched to
     * the success handler.
     */
    public final Function0 onLoaded;

    public AreasCallStatusHandler(NewUrbanMessageFragment newUrbanMessageFragment, CoverageAreaApplier coverageAreaApplier) {
        super(1);
        this.fragment = newUrbanMessageFragment;
        this.onLoaded = coverageAreaApplier;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new AreasResponseHandler(this.fragment, this.onLoaded));
        return Unit.INSTANCE;
    }
}
