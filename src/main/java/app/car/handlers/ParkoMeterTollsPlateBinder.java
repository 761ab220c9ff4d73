/*
 * Binds the fragment's selected vehicle plate into a ParkometerBinding when invoked with that
 * binding. It shows the plate frame and writes the first plate line from the three-digit part, the
 * formatted letter code and the two-digit part. The second line gets the IR part.
 */
package app.car.handlers;

import android.widget.FrameLayout;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import app.ui.binding.ParkometerBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterTollsPlateBinder extends Lambda implements Function1 {
    public final ParkoMeterTollsFragment this$0;

    public ParkoMeterTollsPlateBinder(ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(1);
        this.this$0 = parkoMeterTollsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkometerBinding parkometerBinding = (ParkometerBinding) obj;
        Intrinsics.checkNotNullParameter(parkometerBinding, "$this$accessViews");
        FrameLayout frameLayout = parkometerBinding.plateNumberFR;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "plateNumberFR");
        // The plate frame is shown before the text is set, and it stays shown on every call.
        ViewUtils.show(frameLayout);
        ParkoMeterTollsFragment parkoMeterTollsFragment = this.this$0;
        // Single-character letter codes are left-padded with a zero
        String letter = String.valueOf(parkoMeterTollsFragment.getSelectedVehicle().getLetter()).length() == 1 ? "0" + parkoMeterTollsFragment.getSelectedVehicle().getLetter()
                : String.valueOf(parkoMeterTollsFragment.getSelectedVehicle().getLetter());

        // Example: three-digit 123, letter 5 (padded to "05") and two-digit 45 give "123 " +
        // formatPlateLetter("05") + " 45".
        String str = parkoMeterTollsFragment.getSelectedVehicle().getThreeDigit() + " " + ViewUtils.formatPlateLetter(letter) + " " + parkoMeterTollsFragment.getSelectedVehicle().getTwoDigit();
        parkometerBinding.plateFirstPartTv.setText(str);
        // The IR part is written as its plain string form, with no padding or formatting.
        String str2 = String.valueOf(parkoMeterTollsFragment.getSelectedVehicle().getIR());
        parkometerBinding.plateSecondPartTv.setText(str2);
        return Unit.INSTANCE;
    }
}
