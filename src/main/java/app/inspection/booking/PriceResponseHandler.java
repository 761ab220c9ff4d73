/*
 * Handles the booking price response by showing a confirmation dialog. It reads the price output,
 * the fragment's selected station, and the vehicle, date and time texts shown in the binding. It
 * gives the dialog an AccountInfoRequest built from the fragment and the price output; when that
 * request is invoked, it starts the credit check and then the booking.
 */
package app.inspection.booking;

import com.beldenia.model.api.TechnicalInspectionBookingPriceOutput;
import com.beldenia.model.api.TechnicalInspectionStationsItem;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.BookTechnicalInspectionBinding;
import app.dialog.ConfirmBookingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceResponseHandler extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;
    public final BookTechnicalInspectionBinding binding;

    public PriceResponseHandler(BookTechnicalInspectionBinding bookTechnicalInspectionBinding, BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(1);
        this.fragment = bookTechnicalInspectionFragment;
        this.binding = bookTechnicalInspectionBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        TechnicalInspectionBookingPriceOutput parameters = (TechnicalInspectionBookingPriceOutput) (response != null ? response.getParameters() : null);
        // No dialog appears when the response or its parameters are missing, or when no station is
        // selected.
        if (parameters != null) {
            BookTechnicalInspectionFragment bookTechnicalInspectionFragment = this.fragment;
            TechnicalInspectionStationsItem technicalInspectionStationsItem = bookTechnicalInspectionFragment.selectedStation;
            if (technicalInspectionStationsItem != null) {
                String vehicleText = this.binding.vehicleTv.getText().toString();
                String name = technicalInspectionStationsItem.getName();
                // The date and time texts are joined by a single space, so date text "D" and time
                // text "10:30" become "D 10:30".
                StringBuilder sb = new StringBuilder();
                sb.append((Object) this.binding.dateTv.getText());
                sb.append(' ');
                sb.append((Object) this.binding.timeTv.getText());
                // The station name and address come from the selected station and the price from
                // the response. The view texts are copied into strings now, so later changes to
                // the views do not alter this dialog.
                ConfirmBookingDialog dialog = new ConfirmBookingDialog(this.fragment.getMainActivity(), vehicleText, name, sb.toString(), technicalInspectionStationsItem.getAddress(), parameters.getPrice(), new AccountInfoRequest(this.fragment, parameters));
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
