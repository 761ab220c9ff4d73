/*
 * Applies a terms response to the booking fragment. It appends the response's vehicle gas types to
 * the fragment's list. When the first term with no condition has a non-empty message, it shows the
 * top banner with that message. It then stores the message of the first "MultiFuel" term as the
 * fragment's status text. A missing response or missing parameters returns at once and changes
 * nothing.
 */
package app.inspection.booking;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldenia.model.api.TechnicalInspectionTermsOutput;
import com.beldenia.model.api.Term;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class TermsResponseHandler extends Lambda<Unit> implements Function1<WrappedPackage, Unit> {
    public final BookTechnicalInspectionFragment bookingFragment;

    @Override
    public final Unit invoke(WrappedPackage it) {
        TechnicalInspectionTermsOutput parameters;
        AyanResponse response = it.getResponse();
        // The cast assumes the response parameters hold a terms output; a null response or null
        // parameters ends the handler early.
        if (response == null || (parameters = (TechnicalInspectionTermsOutput) response.getParameters()) == null) {
            return Unit.INSTANCE;
        }
        BookTechnicalInspectionFragment bookTechnicalInspectionFragment = this.bookingFragment;
        // addAll appends, so handling a second response adds its gas types again next to the
        // earlier ones.
        bookTechnicalInspectionFragment.gasTypes.addAll(parameters.getVehicleGasTypes());
        List<Term> terms = parameters.getTerms();
        Object obj;
        Iterator<Term> it2 = terms.iterator();
        // A linear search that keeps the first term whose condition is null, or null if no term
        // qualifies.
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (((Term) obj).getCondition() == null) {
                break;
            }
        }
        Term term = (Term) obj;
        // The message must be non-null and its string form non-empty before the banner is shown;
        // otherwise the banner is left as it is.
        if (term != null && term.getMessage() != null && String.valueOf(term.getMessage()).length() > 0) {
            RelativeLayout relativeLayout = bookTechnicalInspectionFragment.getMainBinding().topRl;
            ViewUtils.makeVisible(relativeLayout);
            TextView textView = bookTechnicalInspectionFragment.getMainBinding().messageTv;
            List<Term> terms2 = parameters.getTerms();
            Object obj2;
            Iterator<Term> it3 = terms2.iterator();
            // This search repeats the one above over the same list, so it finds the same
            // unconditioned term.
            while (true) {
                if (!it3.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it3.next();
                if (((Term) obj2).getCondition() == null) {
                    break;
                }
            }
            Term term2 = (Term) obj2;
            AppUtils.setText(textView, String.valueOf(term2 != null ? term2.getMessage() : null));
        }
        List<Term> terms3 = parameters.getTerms();
        Object obj3;
        Iterator<Term> it4 = terms3.iterator();
        while (true) {
            if (!it4.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = it4.next();
            // Matching is exact and case-sensitive, so only a condition equal to "MultiFuel"
            // counts.
            if (Intrinsics.areEqual(((Term) obj3).getCondition(), "MultiFuel")) {
                break;
            }
        }
        Term term3 = (Term) obj3;
        // With no "MultiFuel" term, or one with a null message, String.valueOf stores the
        // four-letter text "null" as the status.
        bookTechnicalInspectionFragment.statusText = String.valueOf(term3 != null ? term3.getMessage() : null);
        return Unit.INSTANCE;
    }

    public TermsResponseHandler(BookTechnicalInspectionFragment fragment) {
        // The 1 passed to the Lambda base is the function's arity, matching the single
        // WrappedPackage argument.
        super(1);
        this.bookingFragment = fragment;
    }
}
