/*
 * Handles the subject-categories response by appending the returned list to the fragment's
 * subjectCategories.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectCategoriesResultHandler extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        GardaLorServicesSubjectCategoriesOutput parameters;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves the list unchanged.
        if (!(response == null || (parameters = (GardaLorServicesSubjectCategoriesOutput) response.getParameters()) == null)) {
            // addAll appends rather than replaces, so each extra successful response adds its
            // entries again, duplicates included.
            this.fragment.subjectCategories.addAll(parameters.getList());
        }
        return Unit.INSTANCE;
    }

    public SubjectCategoriesResultHandler(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }
}
