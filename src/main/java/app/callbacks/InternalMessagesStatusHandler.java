/*
 * Configures an AyanCallStatus for the internal-message request: on success the MainActivity's
 * message maps are filled, on failure they are skipped, and both paths end in the same onDone
 * action.
 */
package app.callbacks;

import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InternalMessagesStatusHandler extends Lambda implements Function1 {
    public final Function0<Unit> onDone;
    public final MainActivity activity;

    public InternalMessagesStatusHandler(Function0<Unit> function0, MainActivity mainActivity) {
        super(1);
        this.onDone = function0;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Both handlers share one onDone, so onDone alone cannot tell whether any messages were
        // loaded.
        ayanCallStatus.success(new InternalMessagesSuccessHandler(this.onDone, this.activity));
        ayanCallStatus.failure(new InternalMessagesFailureHandler(this.onDone));
        return Unit.INSTANCE;
    }
}
