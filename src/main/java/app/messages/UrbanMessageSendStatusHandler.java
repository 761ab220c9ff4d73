/*
 * Configures an AyanCallStatus for a NewUrbanMessageFragment call by registering a
 * SubjectCategoriesResultHandler bound to that fragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UrbanMessageSendStatusHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public UrbanMessageSendStatusHandler(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only a success handler is registered; failures get no handling from this status.
        ayanCallStatus.success(new SubjectCategoriesResultHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
