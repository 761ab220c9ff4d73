package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Configures a call status so that a successful submit reply goes to SubmitCommentSuccessHandler
 * for this fragment.
 */
public final class SubmitCommentResultCallback extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;

    public SubmitCommentResultCallback(SubmitCommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AyanCallStatus status = (AyanCallStatus) p1;
        Intrinsics.f("$this$AyanCallStatus", status);
        status.success(new SubmitCommentSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
