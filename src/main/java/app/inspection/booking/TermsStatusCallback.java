/*
 * Status callback for the terms request. Invoke registers TermsResponseCallback for the same
 * fragment as the success handler and returns Unit, so the popup term is written only after a
 * successful response.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionTermsFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TermsStatusCallback extends Lambda<Unit> implements  Function1<AyanCallStatus, Unit> {
    private final TechnicalInspectionTermsFragment fragment;

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        {
            ayanCallStatus.success((Function1<WrappedPackage, Unit>) (new TermsResponseCallback(fragment)));
            return Unit.INSTANCE;
        }
    }

    public TermsStatusCallback(TechnicalInspectionTermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
