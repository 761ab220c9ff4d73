/*
 * A one-argument function that takes a DriverDetailsBinding and attaches a click listener to each
 * of its seven buttons. The driver fragment goes only to the listeners that need it. The untyped
 * invoke casts its argument to the binding type, calls the typed overload and returns Unit. An
 * argument of another type fails with ClassCastException.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.DriverDetailsBinding;
import app.callbacks.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindDriverDetailsClicks extends Lambda implements Function1 {
    /**
     * Captured at construction and handed to the car plate, national code and action button
     * listeners.
     */
    public final DriverDetailsFragment driverFragment;

    public BindDriverDetailsClicks(DriverDetailsFragment driverDetailsFragment) {
        super(1);
        this.driverFragment = driverDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((DriverDetailsBinding) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DriverDetailsBinding driverDetailsBinding) {
        Intrinsics.checkNotNullParameter(driverDetailsBinding, "$this$accessViews");
        driverDetailsBinding.submitButton.setOnClickListener(new DriverInfoClickListener(driverDetailsBinding, 0));
        // DriverDetailsClickListener is built here as (binding, fragment) and on the national code
        // button as (fragment, binding). The two parameter types differ, so Java picks a different
        // constructor for each order, and swapping the arguments changes which constructor runs.
        driverDetailsBinding.carPlateButton.setOnClickListener(new DriverDetailsClickListener(driverDetailsBinding, this.driverFragment));
        driverDetailsBinding.ownerButton.setOnClickListener(new ViewClickDelegate(driverDetailsBinding, 0));
        driverDetailsBinding.modelButton.setOnClickListener(new DriverInfoClickListener(driverDetailsBinding, 1));
        driverDetailsBinding.nationalCodeButton.setOnClickListener(new DriverDetailsClickListener(this.driverFragment, driverDetailsBinding));
        driverDetailsBinding.cancelButton.setOnClickListener(new ViewClickDelegate(driverDetailsBinding, 1));
        driverDetailsBinding.actionButton.setOnClickListener(new ActionClickListener(7, driverDetailsBinding, this.driverFragment));
    }
}
