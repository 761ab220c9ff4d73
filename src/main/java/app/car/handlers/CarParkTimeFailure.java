/*
 * Handles a failed call on the car park time plate screen. It first refreshes the plate views from
 * the current input text. It then copies the failure message into the activity's error dialog and
 * shows that dialog if it is not already visible.
 */
package app.car.handlers;

import android.app.Dialog;

import com.beldenia.ui.fragment.car.CarParkTimePlateFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.ui.binding.CarParkTimePlateBinding;
import app.dialog.ErrorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkTimeFailure extends Lambda implements Function1 {
    public final CarParkTimePlateFragment fragment;
    public final CarParkTimePlateBinding binding;

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The text is read from the binding at failure time, so the views are rebuilt from what
        // the user has typed now.
        String text = this.binding.inputText.getText().toString();
        int i = CarParkTimePlateFragment.ZERO_VALUE;
        CarParkTimePlateFragment carParkTimePlateFragment = this.fragment;
        carParkTimePlateFragment.getClass();
        carParkTimePlateFragment.accessViews(new CarParkTimePlateViewsUpdate(text));
        ErrorDialog errorDialog = carParkTimePlateFragment.getMainActivity().errorDialog;
        if (errorDialog != null) {
            String message = it.getFailureMessage();
            // checkNotNullParameter throws a NullPointerException when the failure carries no
            // message, so the dialog is never given a null message.
            Intrinsics.checkNotNullParameter(message, "<set-?>");
            errorDialog.message = message;
        }
        Dialog dialog = carParkTimePlateFragment.getMainActivity().errorDialog;
        // The errorDialog field is read again for each step, and each read is null-checked. The
        // isShowing guard stops a second show() call while the dialog is already on screen.
        if (dialog != null && !dialog.isShowing()) {
            Dialog dialog2 = carParkTimePlateFragment.getMainActivity().errorDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        return Unit.INSTANCE;
    }

    public CarParkTimeFailure(CarParkTimePlateBinding carParkTimePlateBinding, CarParkTimePlateFragment carParkTimePlateFragment) {
        super(1);
        this.fragment = carParkTimePlateFragment;
        this.binding = carParkTimePlateBinding;
    }
}
