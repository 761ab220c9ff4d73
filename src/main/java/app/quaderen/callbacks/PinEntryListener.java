/*
 * One pin-view listener class serves two screens, chosen by kind. For kind 0 it moves focus to the
 * next input once three characters are entered. For any other kind it hides the keyboard once two
 * characters are entered.
 */
package app.quaderen.callbacks;

import com.goodiebag.pinview.Pinview;

import app.ui.binding.VehicleDetailsBinding;
import app.ui.listeners.BaseFragment;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

public final class PinEntryListener implements Pinview.PinViewEventListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onDataEntered(Pinview pinview, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0: target is the vehicle details binding; otherwise it is the AddVehicleFragment
        switch (kind) {
            case 0:
                VehicleDetailsBinding accessViews = (VehicleDetailsBinding) target;
                if (pinview.getValue().length() == 3) {
                    pinview.clearFocus();
                    accessViews.nextInput.requestFocus();
                }

                break;
            default:
                BaseFragment fragment = (AddVehicleFragment) target;
                if (pinview.getValue().length() == 2) {
                    fragment.hideKeyboard();
                }

                break;
        }
    }

    public PinEntryListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
