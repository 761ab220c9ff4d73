/*
 * Serves as the configuration block for the feedback status list call, giving its AyanCallStatus
 * only a success handler bound to this fragment.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubmitCommentStatusCallback extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;

    public SubmitCommentStatusCallback(SubmitCommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AyanCallStatus status = (AyanCallStatus) p1;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        // Each run registers a new SubmitCommentStatusHandler. That handler fills the fragment's
        // status list and spinner when the reply succeeds.
        status.success(new SubmitCommentStatusHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
