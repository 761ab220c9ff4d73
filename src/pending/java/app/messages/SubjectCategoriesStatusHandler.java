package app.messages;

import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

import ka.Intrinsics;
import ka.Lambda;

import y9.Unit;

/**
 * Sets only a success handler that fills the fragment's subject categories. A failure leaves them
 * unchanged.
 */
public final class SubjectCategoriesStatusHandler extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;

    public SubjectCategoriesStatusHandler(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new SubjectCategoriesResponseHandler(this.fragment));
        return Unit.a;
    }
}
