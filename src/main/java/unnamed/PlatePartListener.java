package unnamed;

import com.beldenia.R;
import com.beldenia.ui.fragment.car.TrafficTollFragment;
import com.goodiebag.pinview.Pinview;

/**
 * The plate parts of the toll screen. Part 0 (the two digits) once full moves on to the three-digit
 * part; part 1 (the three digits) once full keeps its number and closes the keyboard.
 */
public final class PlatePartListener implements Pinview.PinViewEventListener {
    public final int part;
    public final TrafficTollFragment fragment;

    public PlatePartListener(int part, TrafficTollFragment fragment) {
        this.part = part;
        this.fragment = fragment;
    }

    @Override
    public void onDataEntered(Pinview pinview, boolean fromUser) {
        if (part == 0) {
            pinview.clearFocus();
            fragment.findCachedView(R.id.carPlateThirdPartEdt).requestFocus();
        } else {
            TrafficTollFragment.access$setCarPlateNumber$p(fragment, Long.parseLong(pinview.getValue()));
            fragment.hideKeyboard();
        }
    }
}
