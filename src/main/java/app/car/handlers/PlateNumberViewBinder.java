/*
 * Fills the annual toll plate view from the fragment's vehicle. The frame is set up, the
 * three-digit part, the letter and the two-digit part are joined into one text, and the IR code
 * goes to its own view.
 */
package app.car.handlers;

import android.widget.FrameLayout;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import app.ui.binding.AnnualTollBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class PlateNumberViewBinder extends Lambda implements Function1 {

    public final AnnualTollFragment fragment;

    public PlateNumberViewBinder(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String stringBuilder;
        AnnualTollBinding annualTollBinding = (AnnualTollBinding) obj;
        FrameLayout frameLayout = annualTollBinding.plateNumberFr;
        ViewUtils.setupView(frameLayout);
        // Read once per call; when it is null, every part below prints as the text null instead of
        // failing.
        final VehicleItem vehicle = this.fragment.vehicle;

        // A one-digit letter code is padded with a leading zero
        if (String.valueOf(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null).length() == 1) {
            StringBuilder sb = new StringBuilder("0");
            sb.append(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null);
            stringBuilder = sb.toString();
        } else {
            stringBuilder = String.valueOf(vehicle != null ? Long.valueOf(vehicle.getLetter()) : null);
        }
        // Example: three-digit 123, letter 5 and two-digit 45 give 123, then the plateLetter
        // result for 05, then 45, joined by single spaces.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(vehicle != null ? Long.valueOf(vehicle.getThreeDigit()) : null);
        sb2.append(' ');
        sb2.append(ViewUtils.plateLetter(stringBuilder));
        sb2.append(' ');
        sb2.append(vehicle != null ? Long.valueOf(vehicle.getTwoDigit()) : null);
        String sb3 = sb2.toString();
        annualTollBinding.plateNumberTv.setText(sb3);
        String string = String.valueOf(vehicle != null ? Long.valueOf(vehicle.getIR()) : null);
        annualTollBinding.irTv.setText(string);
        return Unit.INSTANCE;

    }
}
