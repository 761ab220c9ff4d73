/*
 * Applies a region chosen in the sender/receiver map form. It clears the streets loaded for the
 * previous region, resets the street label to its placeholder text and shows the region title. It
 * records the region id on the fragment and, only on the sender side, on the create input's
 * sender, then loads the streets for the new region. The list is cleared before loadStreets, so
 * entries from the earlier region are not kept.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import app.ui.binding.BarnemehBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectedHandler extends Lambda implements Function1 {
    public final BaseSenderRecieverMapFragment fragment;
    public final BarnemehBinding binding;

    public RegionSelectedHandler(BarnemehBinding barnemehBinding, BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.fragment = baseSenderRecieverMapFragment;
        this.binding = barnemehBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        Intrinsics.checkNotNullParameter(titleIDItem, "it");
        BaseSenderRecieverMapFragment baseSenderRecieverMapFragment = this.fragment;
        baseSenderRecieverMapFragment.streetItems.clear();
        BarnemehBinding barnemehBinding = this.binding;
        // valueText shows the street choice; it goes back to the placeholder because the old
        // street belongs to the previous region.
        barnemehBinding.valueText.setText("انتخاب کنید");
        barnemehBinding.titleText.setText(titleIDItem.getTitle());
        baseSenderRecieverMapFragment.regionId = titleIDItem.getID();
        // Receiver-side fragments keep the id only in regionId; a null createInput or sender also
        // skips this write.
        if (baseSenderRecieverMapFragment.isSender) {
            BaranehVocherCreateInput baranehVocherCreateInput = baseSenderRecieverMapFragment.createInput;
            SenderOrReciever sender = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
            if (sender != null) {
                sender.setRegionID(titleIDItem.getID());
            }
        }
        // Runs last, after the region id is stored, with the id of the new region.
        BaseSenderRecieverMapFragment.loadStreets(baseSenderRecieverMapFragment, titleIDItem.getID());
        return Unit.INSTANCE;
    }
}
