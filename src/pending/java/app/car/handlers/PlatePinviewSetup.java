package app.car.handlers;

import com.goodiebag.pinview.Pinview;
import com.beldenia.ui.fragment.car.AddVehicleFragment;

import app.ui.binding.AddVehicleBinding;

import dispatch.UiDispatcher;

import app.ui.listeners.PlateTextWatcher;

/**
 * Attaches the plate text watcher to the third plate part of the add-vehicle form.
 */
public final class PlatePinviewSetup extends ka.j_2 implements ja.a_2 {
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
        ka.i_2.e("carPlateThirdPartEdt", pinview);
        this.this$0.getClass();
        // The pinview is captured now, but attaching the watcher is handed to UiDispatcher.post
        // instead of being done inline.
        UiDispatcher.post(new PlateTextWatcher(pinview));
        return y9.k_2.a;
    }
}
