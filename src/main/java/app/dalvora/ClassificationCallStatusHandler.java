/*
 * Configures the AyanCallStatus for a classification request so that a successful reply is handed
 * to a ClassificationLoadedHandler bound to the same fragment.
 */
package app.dalvora;

import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassificationCallStatusHandler extends Lambda implements Function1 {
    public final ClassificationFragment fragment;

    public ClassificationCallStatusHandler(ClassificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$AyanCallStatus) {
        AyanCallStatus status = (AyanCallStatus) $this$AyanCallStatus;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // Only the success handler is registered here, so any other outcome is handled by whatever
        // the status already carries.
        status.success(new ClassificationLoadedHandler(fragment));
        return Unit.INSTANCE;
    }
}
