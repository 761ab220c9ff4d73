/*
 * Status callback for the booking submission. Invoke registers BookingSuccessCallback for the same
 * fragment as the success handler and returns Unit; it adds no handling for other outcomes.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingStatusCallback extends Lambda<Unit> implements  Function1<AyanCallStatus, Unit> {
    private final BookTechnicalInspectionFragment fragment;

    @Override
    public final Unit invoke(AyanCallStatus ayanCallStatus) {
        {
            ayanCallStatus.success((Function1<WrappedPackage, Unit>) (new BookingSuccessCallback(fragment)));
            return Unit.INSTANCE;
        }
    }

    public BookingStatusCallback(BookTechnicalInspectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
