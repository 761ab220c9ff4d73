/*
 * Success handler that appends the subject categories from a GardaLorServicesSubjectCategories
 * response to the PlusMessagesHistoryFragment's list.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectCategoriesResponseHandler extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;

    public SubjectCategoriesResponseHandler(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GardaLorServicesSubjectCategoriesOutput gardaLorServicesSubjectCategoriesOutput;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // Does nothing when the response or its parameters are null; the parameters are read once,
        // inside the condition.
        if (!(response == null || (gardaLorServicesSubjectCategoriesOutput = (GardaLorServicesSubjectCategoriesOutput) response.getParameters()) == null)) {
            // The list is appended to and never cleared here, so repeated responses accumulate
            // entries.
            this.fragment.subjectCategories.addAll(gardaLorServicesSubjectCategoriesOutput.getList());
        }
        return Unit.INSTANCE;
    }
}
