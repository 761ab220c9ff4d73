/*
 * Sets up the call status for the account check: invoke registers a CreditCheckHandler as the
 * success handler and passes on the amount, the fragment and the BookInspectionRequest to run when
 * the credit suffices.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditStatusCallback extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;
    public final long amount;
    public final Function0<Unit> callback;

    /**
     * The parameter is typed as BookInspectionRequest, but it is stored and passed on as a plain
     * Function0.
     */
    public CreditStatusCallback(long amount, BookTechnicalInspectionFragment bookTechnicalInspectionFragment, BookInspectionRequest callback) {
        super(1);
        this.amount = amount;
        this.callback = callback;
        this.fragment = bookTechnicalInspectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new CreditCheckHandler(this.amount, this.fragment, this.callback));
        return Unit.INSTANCE;
    }
}
