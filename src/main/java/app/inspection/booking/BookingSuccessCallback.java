/*
 * Handles a successful booking response. Only when the response and its parameters are present
 * does it show a fixed message and move to an inspection history screen for the fragment's
 * selected vehicle. The history screen is dispatched under the vehicle root when the activity
 * holds a MyVehicleRootFragment, and under the citizenship root otherwise.
 */
package app.inspection.booking;

import com.beldenia.model.api.TechnicalInspectionBookingOutput;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.beldenia.ui.fragment.roots.MyVehicleRootFragment;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingSuccessCallback extends Lambda<Unit> implements  Function1<WrappedPackage, Unit> {
    private final BookTechnicalInspectionFragment fragment;

    @Override
    public final Unit invoke(WrappedPackage wrappedPackage) {
        {
            AyanResponse<TechnicalInspectionBookingOutput> response = wrappedPackage.getResponse();
            // A null response or null parameters leaves the screen as it is, with no message and
            // no navigation.
            if ((response != null ? response.getParameters() : null) != null) {
                BookTechnicalInspectionFragment fragment1 = this.fragment;
                TechnicalInspectionHistoryFragment historyFragment;
                Class rootClass;
                fragment1.showMessage("\u0631\u0632\u0631\u0648 \u0645\u0639\u0627\u06cc\u0646\u0647 \u0641\u0646\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.");
                // Both branches build the same history fragment and differ only in the root class
                // passed to dispatchEvent. As a result, the history is placed under the vehicle
                // root whenever one exists in the activity.
                if (fragment1.getMainActivity().findFragmentByClass(MyVehicleRootFragment.class) != null) {
                    historyFragment = new TechnicalInspectionHistoryFragment();
                    historyFragment.vehicle = fragment1.selectedVehicle;
                    rootClass = MyVehicleRootFragment.class;
                } else {
                    historyFragment = new TechnicalInspectionHistoryFragment();
                    historyFragment.vehicle = fragment1.selectedVehicle;
                    rootClass = CitizenshipRootFragment.class;
                }
                fragment1.dispatchEvent(historyFragment, rootClass);
            }
            return Unit.INSTANCE;
        }
    }

    public BookingSuccessCallback(BookTechnicalInspectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
