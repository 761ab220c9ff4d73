package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only a success handler, SubjectCategoriesResultHandler, on the call status. A failure gets
 * no handler here.
 */
public final class UrbanMessageSendStatusHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public UrbanMessageSendStatusHandler(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new SubjectCategoriesResultHandler(this.fragment));
        return Unit.a;
    }
}
