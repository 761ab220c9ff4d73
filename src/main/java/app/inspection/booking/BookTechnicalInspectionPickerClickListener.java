/*
 * Handles clicks for two pickers of the booking screen, chosen by kind. Kind 0 opens a station
 * select dialog whose result goes to RequestDebtReviewForVehicle. Any other kind opens a time
 * sheet listing the fragment's sessions, and the chosen session is passed to SessionSelectHandler.
 */
package app.inspection.booking;

import android.view.View;

import com.beldenia.model.api.Session;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import java.util.ArrayList;

import app.ui.sheet.TimeSheet;
import app.ui.sheet.StationSelectDialog;

public final class BookTechnicalInspectionPickerClickListener implements View.OnClickListener {
    /**
     * 0 selects the station dialog; every other value selects the time sheet.
     */
    private final int kind;
    private final BookTechnicalInspectionFragment fragment;
    private final BookTechnicalInspectionBinding binding;

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0 -> {
                (new StationSelectDialog(fragment.getMainActivity(), new RequestDebtReviewForVehicle(binding, fragment))).show();
            }

            default -> {
                ArrayList<Session> list = fragment.sessions;
                boolean isEmpty;
                // A null or empty sessions list means no sheet is shown, so the time picker does
                // nothing until the fragment holds at least one session.
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    TimeSheet view = new TimeSheet(fragment.getMainActivity(), fragment.sessions, new SessionSelectHandler(binding, fragment));
                    view.show();
                }
            }
        }
    }

    public BookTechnicalInspectionPickerClickListener(BookTechnicalInspectionFragment fragment, BookTechnicalInspectionBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }
}
