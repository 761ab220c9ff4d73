/*
 * Resets the plate frame, then writes the fragment's selected vehicle plate into two text views.
 * The first shows the three-digit part, the converted letter and the two-digit part. The second
 * shows the IR value.
 */
package app.car.handlers;

import android.widget.FrameLayout;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import app.ui.binding.ParkometerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;
import kotlin.Unit;

public final class ParkoMeterPlateBinder extends Lambda implements Function1 {
    public final ParkoMeterFragment fragment;

    public ParkoMeterPlateBinder(ParkoMeterFragment parkoMeterFragment) {
        super(1);
        this.fragment = parkoMeterFragment;
    }

    @Override
    public final Object invoke(Object $this$accessViews) {
        ParkometerBinding $this$accessViews2 = (ParkometerBinding) $this$accessViews;
        Intrinsics.checkNotNullParameter($this$accessViews2, "$this$accessViews");

        FrameLayout plateFrame = $this$accessViews2.plateNumberFR;
        Intrinsics.checkNotNullExpressionValue(plateFrame, "plateNumberFR");
        ViewUtils.resetFrame(plateFrame);

        ParkoMeterFragment parkoMeterFragment = fragment;
        String str;
        // A one-character letter value gets a leading zero before conversion. Example: letter 5
        // becomes "05", while letter 12 stays "12".
        if (String.valueOf(parkoMeterFragment.getSelectedVehicle().getLetter()).length() == 1) {
            str = "0" + parkoMeterFragment.getSelectedVehicle().getLetter();
        } else {
            str = String.valueOf(parkoMeterFragment.getSelectedVehicle().getLetter());
        }
        // The layout is the three digits, the converted letter, a space, and then the two digits.
        // Example: 123, letter "05" and 45 give "123", then the converted letter, then " 45".
        String plate = parkoMeterFragment.getSelectedVehicle().getThreeDigit() + ViewUtils.toPersianLetter(str) + " " + parkoMeterFragment.getSelectedVehicle().getTwoDigit();

        $this$accessViews2.plateFirstPartTv.setText(plate);
        // IR is turned into a string on its own and shown in the second view.
        $this$accessViews2.plateSecondPartTv.setText(String.valueOf(parkoMeterFragment.getSelectedVehicle().getIR()));

        return Unit.INSTANCE;
    }
}
