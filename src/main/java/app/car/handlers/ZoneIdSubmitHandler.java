/*
 * Handles a submitted zone ID on the car park location screen. An empty entry shows the
 * invalid-zone text view. Any other entry is parsed as a long and a ParkingZoneInfoRequest for
 * that zone is run through the fragment's binding, with ZoneInfoResultHandler receiving the
 * result.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import app.ui.binding.CarParkLocationBinding;
import unnamed.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneIdSubmitHandler extends Lambda implements Function1 {

    public final CarParkLocationFragment fragment;

    public final CarParkLocationBinding binding;

    public ZoneIdSubmitHandler(CarParkLocationFragment carParkLocationFragment, CarParkLocationBinding carParkLocationBinding) {
        super(1);
        this.fragment = carParkLocationFragment;
        this.binding = carParkLocationBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // i acts as a flag: 1 for any non-empty text, 0 for "".
        if (str.length() > 0) {
            i = 1;
        }
        if (i != 0) {
            // Only emptiness is checked before parsing, so text like "12a", or a number beyond the
            // long range, throws NumberFormatException here; "42" gives zone 42.
            long j = Long.parseLong(str);
            CarParkLocationFragment carParkLocationFragment = this.fragment;
            ZoneInfoResultHandler zoneInfoResultHandler = new ZoneInfoResultHandler(carParkLocationFragment);
            // Reading this field makes sure the fragment class is initialized
            int i2 = CarParkLocationFragment.classInitTrigger;
            carParkLocationFragment.getClass();
            carParkLocationFragment.withBinding(new ParkingZoneInfoRequest(carParkLocationFragment, j, zoneInfoResultHandler));
        } else {
            // The invalid-zone message is only shown here; this handler never hides it on a later
            // valid entry.
            AppCompatTextView appCompatTextView = this.binding.notValidZoneIdTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "notValidZoneIdTv");
            ViewUtils.showView(appCompatTextView);
        }
        return Unit.INSTANCE;
    }
}
