/*
 * Kotlin one-argument lambda used as the configuration block of an AyanCallStatus. Invoke casts
 * its argument, checks that it is non-null, and registers only a success handler; nothing is set
 * for other outcomes here.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up a call status so that a successful reply is handled by EstateBillsResponseHandler
 * for the held fragment.
 */
public final class BillDetailsStatusCallback extends Lambda implements Function1 {
    public final EstateBillDetailsFragment fragment;

    public BillDetailsStatusCallback(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    @Override
    public Object invoke(Object object) {
        AyanCallStatus $this$AyanCallStatus = (AyanCallStatus) object;
        // A null status fails here with a Kotlin null-parameter exception, before any handler is
        // registered.
        Intrinsics.checkNotNullParameter($this$AyanCallStatus, "$this$AyanCallStatus");
        // A new handler is created on each invoke, and every one of them shares the same captured
        // fragment.
        $this$AyanCallStatus.success(new EstateBillsResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
