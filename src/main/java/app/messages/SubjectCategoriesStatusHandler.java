/*
 * Configures an AyanCallStatus for the subject-categories request by registering
 * SubjectCategoriesResponseHandler for the given fragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectCategoriesStatusHandler extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;

    public SubjectCategoriesStatusHandler(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only success is handled; a failed call leaves the fragment's categories as they were.
        ayanCallStatus.success(new SubjectCategoriesResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
