/*
 * Wires the estate removal call's status holder: invoked with an AyanCallStatus, it registers an
 * EstateInfoDeleteHandler for the captured EstateInfoFragment as the success handler. No failure
 * handler is registered here.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateRemoveStatusHandler extends Lambda implements Function1 {
    public final EstateInfoFragment this$0;
    public EstateRemoveStatusHandler(EstateInfoFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // Function1
    public final Object invoke(final Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(AyanCallStatus, "$this$AyanCallStatus");
        EstateInfoFragment fragment = this.this$0;
        // A new handler is built on each invoke, and all of them refer to the same fragment.
        AyanCallStatus.success(new EstateInfoDeleteHandler(fragment));
        return Unit.INSTANCE;
    }
}
