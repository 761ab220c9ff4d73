package app.messages;

import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * Takes a finished subject-categories call and appends its list to the fragment.
 */
public final class SubjectCategoriesResultHandler extends ka.j_2 implements Function1 {
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        GardaLorServicesSubjectCategoriesOutput parameters;
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves the list untouched.
        if (!(response == null || (parameters = (GardaLorServicesSubjectCategoriesOutput) response.getParameters()) == null)) {
            // The list is only appended to, never cleared here, so each repeated response adds its
            // items again.
            this.fragment.subjectCategories.addAll(parameters.getList());
        }
        return y9.k_2.a;
    }

    public SubjectCategoriesResultHandler(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }
}
