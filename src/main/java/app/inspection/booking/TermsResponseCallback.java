/*
 * Shows the popup term from a successful terms response on the terms screen. When the response
 * carries parameters, it scans the terms in order. It writes the message of the first term whose
 * condition equals Popup into the termsTv view of the fragment's main binding.
 */
package app.inspection.booking;

import android.widget.TextView;

import com.beldenia.model.api.TechnicalInspectionTermsOutput;
import com.beldenia.model.api.Term;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionTermsFragment;

import app.ui.binding.TechnicalInspectionTermsBinding;
import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsResponseCallback extends Lambda<Unit> implements  Function1<WrappedPackage, Unit> {
    private final TechnicalInspectionTermsFragment fragment;

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        {
            AyanResponse response = wrappedPackage.getResponse();
            TechnicalInspectionTermsOutput output = response != null ? (TechnicalInspectionTermsOutput) response.getParameters() : null;
            Term val;
            // A null response or null output leaves the text view untouched.
            if (output != null) {
                int defaultValue = fragment.DEFAULT_VALUE;
                TextView termsTv = ((TechnicalInspectionTermsBinding) fragment.getMainBinding()).termsTv;
                Iterator itIter = output.getTerms().iterator();

                // Find the first term shown as a popup
                while (true) {
                    Object item;
                    do {
                        if (!itIter.hasNext()) {
                            item = null;
                            break;
                        }

                        item = itIter.next();
                    } while (!Intrinsics.areEqual(((Term) item).getCondition(), "Popup"));

                    val = (Term) item;
                    break;
                }

                // The message goes through String.valueOf before AppUtils.setText receives it.
                AppUtils.setText((TextView) termsTv, String.valueOf(val != null ? val.getMessage() : null));
            }

            return Unit.INSTANCE;
        }
    }

    public TermsResponseCallback(TechnicalInspectionTermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
