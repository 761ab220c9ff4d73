/*
 * Handles clicks on a booking-history row by asking the user to confirm cancelling that booking.
 * Only a non-null item clicked on the actionTv view opens a yes/no dialog. Its Persian message
 * names the vehicle, the station, and the arrival date and time. Confirming runs a cancellation
 * task bound to the history fragment and the clicked item.
 */
package app.inspection.booking;

import android.app.Dialog;

import com.beldenia.R;
import com.beldenia.model.api.TechnicalInspectionBookingHistoryItem;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import app.dialog.YesNoDialog;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CancelBookingClick extends Lambda<Unit> implements Function3<TechnicalInspectionBookingHistoryItem, Integer, Integer, Unit> {
    public final TechnicalInspectionHistoryFragment historyFragment;

    @Override
    public final Unit invoke(TechnicalInspectionBookingHistoryItem technicalInspectionBookingHistoryItem, Integer num, Integer num2) {
        Dialog yesNoDialog;
        // The first Integer is the id of the clicked view, which picks the action.
        int intValue = num.intValue();
        num2.intValue();
        if (technicalInspectionBookingHistoryItem != null && intValue == R.id.actionTv) {
            TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment;
            VehicleItem vehicle;
            // The arrival time must contain a space: the text before the first space is shown as
            // the date and the next part as the time, so a value with no space fails at get(1).
            yesNoDialog = new YesNoDialog((technicalInspectionHistoryFragment = this.historyFragment).getMainActivity(), new StringBuilder("آیا از کنسلی رزرو معاینه فنی خودرو ").append((vehicle = technicalInspectionHistoryFragment.vehicle) != null ? vehicle.getVehicleName() : null).append(" در ").append(technicalInspectionBookingHistoryItem.getStationName()).append(" در تاریخ ").append((String) StringsKt.split(technicalInspectionBookingHistoryItem.getArrivalTime(), new String[]{" "}, false, 0).get(0)).append(" و ساعت ").append((String) StringsKt.split(technicalInspectionBookingHistoryItem.getArrivalTime(), new String[]{" "}, false, 0).get(1)).append(" مطمئن هستید؟").toString(), new CancelTechnicalInspectionBookingTask(technicalInspectionHistoryFragment, technicalInspectionBookingHistoryItem), "کنسل کردن رزرو معاینه فنی", null, null, null, 112);
            yesNoDialog.show();
        }
        return Unit.INSTANCE;
    }

    public CancelBookingClick(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment) {
        // The 3 passed to the Lambda base is the function's arity, matching the item and two
        // Integer arguments.
        super(3);
        this.historyFragment = technicalInspectionHistoryFragment;
    }
}
