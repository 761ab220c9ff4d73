/*
 * Sets up the third plate part of the add-vehicle form when invoked. It takes that Pinview from
 * the binding and posts a PlateTextWatcher for it through UiDispatcher, so the watcher is set up
 * in a later UI step rather than during this call.
 */
package app.car.handlers;

import com.goodiebag.pinview.Pinview;
import com.beldenia.ui.fragment.car.AddVehicleFragment;

import app.ui.binding.AddVehicleBinding;

import app.dispatch.UiDispatcher;

import app.ui.listeners.PlateTextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlatePinviewSetup extends Lambda implements Function0 {
    public final AddVehicleFragment this$0;
    public final AddVehicleBinding $this_with;

    public PlatePinviewSetup(AddVehicleFragment addVehicleFragment, AddVehicleBinding addVehicleBinding) {
        super(0);
        this.this$0 = addVehicleFragment;
        this.$this_with = addVehicleBinding;
    }

    @Override
    public final Object invoke() {
        final Pinview pinview = this.$this_with.carPlateThirdPartEdt;
        Intrinsics.checkNotNullExpressionValue(pinview, "carPlateThirdPartEdt");
        // The getClass result is discarded; the call only makes this throw a NullPointerException
        // if the fragment reference is null.
        this.this$0.getClass();
        UiDispatcher.post(new PlateTextWatcher(pinview));
        return Unit.INSTANCE;
    }
}
