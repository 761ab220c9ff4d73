/*
 * Sets up an AyanCallStatus by registering, as its success handler, a SenderMapSuccessHandler
 * built from the map fragment. Only the success handler is set here.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SenderMapStatusHandler extends Lambda implements Function1 {

    public final BaseSenderRecieverMapFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        ayanCallStatus.success(new SenderMapSuccessHandler(fragment));
        return Unit.INSTANCE;
    }

    /**
     * No state is kept besides the fragment, which is passed on to each new success handler.
     */
    public SenderMapStatusHandler(BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        fragment = baseSenderRecieverMapFragment;
    }
}
