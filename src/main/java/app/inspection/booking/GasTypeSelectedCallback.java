/*
 * Applies a gas type chosen in the sheet to the booking screen. The type's show name goes into the
 * gas type text view, and a multi-fuel message appears only for the type named MULTI.
 */
package app.inspection.booking;

import android.widget.TextView;

import com.beldenia.model.api.VehicleGasType;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class GasTypeSelectedCallback extends Lambda<Unit> implements  Function1<VehicleGasType, Unit> {
    private final BookTechnicalInspectionBinding binding;
    private final BookTechnicalInspectionFragment fragment;

    @Override
    public final Unit invoke(VehicleGasType vehicleGasType) {
        {
            this.binding.gasTypeTv.setText(vehicleGasType.getShowName());
            // The match uses the type's name, not its show name, and is an exact, case-sensitive
            // equality; areEqual also accepts a null name without throwing.
            boolean isMulti = Intrinsics.areEqual(vehicleGasType.getName(), "MULTI");
            TextView multiFuelMessageTv = this.binding.multiFuelMessageTv;
            if (isMulti) {
                ViewUtils.show(multiFuelMessageTv);
                // The message text is read from the fragment's statusText each time MULTI is
                // picked.
                multiFuelMessageTv.setText(this.fragment.statusText);
            } else {
                ViewUtils.hide(multiFuelMessageTv);
            }

            return Unit.INSTANCE;
        }
    }

    public GasTypeSelectedCallback(BookTechnicalInspectionBinding binding, BookTechnicalInspectionFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
