/*
 * Handles clicks for two controls of the inspection booking screen, chosen by kind. Kind 0 opens a
 * gas type sheet filled from the fragment's gasTypes, and the choice is written back through
 * GasTypeSelectedCallback. Any other kind opens a sheet of the selected station's working days,
 * and the choice goes to WorkingDayBinder.
 */
package app.inspection.booking;

import android.view.View;

import com.beldenia.model.api.TechnicalInspectionStationsItem;
import com.beldenia.model.api.WorkingDay;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import java.util.Collection;
import java.util.List;

import app.ui.sheet.VehicleGasTypeSheet;
import app.ui.sheet.SelectCarSheet;

public final class BookTechnicalInspectionClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 opens the gas type sheet, and any other value opens the working days
     * sheet.
     */
    private final int kind;
    private final BookTechnicalInspectionFragment fragment;
    private final BookTechnicalInspectionBinding binding;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                (new VehicleGasTypeSheet(fragment.getMainActivity(), fragment.gasTypes, new GasTypeSelectedCallback(binding, fragment))).show();
            }

            default -> {
                TechnicalInspectionStationsItem buttonTemplate = fragment.selectedStation;
                List<WorkingDay> list;
                if (buttonTemplate != null) {
                    list = buttonTemplate.getWorkingDays();
                } else {
                    list = null;
                }

                Collection workingDays = list;
                boolean isEmpty;
                // A missing station, a null list and an empty list all count as empty, so nothing
                // opens until the selected station has at least one working day.
                if (workingDays != null && !workingDays.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    SelectCarSheet carSheet = new SelectCarSheet(fragment.getMainActivity(), fragment.selectedStation != null ? fragment.selectedStation.getWorkingDays() : null, new WorkingDayBinder(binding, fragment));
                    carSheet.show();
                }
            }
        }
    }

    public BookTechnicalInspectionClickListener(BookTechnicalInspectionFragment fragment, BookTechnicalInspectionBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }
}
