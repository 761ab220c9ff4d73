/*
 * Applies a street chosen in the map form. It shows the street's title in valueText and records
 * its id on the fragment. Only on the sender side is the id also written to the create input's
 * sender. Unlike RegionSelectedHandler it clears no list and loads nothing, so the region and its
 * loaded streets stay as they are.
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

public final class StreetSelectedHandler extends Lambda implements Function1 {
    public final BarnemehBinding binding;
    public final BaseSenderRecieverMapFragment fragment;

    public StreetSelectedHandler(BarnemehBinding barnemehBinding, BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.binding = barnemehBinding;
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        Intrinsics.checkNotNullParameter(titleIDItem, "it");
        this.binding.valueText.setText(titleIDItem.getTitle());
        // Kept on the fragment for both sides; the receiver side has only this copy.
        this.fragment.streetId = titleIDItem.getID();
        BaseSenderRecieverMapFragment baseSenderRecieverMapFragment = this.fragment;
        // Receiver-side fragments, with isSender set false by SenderDetailsClickListener, skip
        // this; so does a null createInput or sender.
        if (baseSenderRecieverMapFragment.isSender) {
            BaranehVocherCreateInput baranehVocherCreateInput = baseSenderRecieverMapFragment.createInput;
            SenderOrReciever sender = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
            if (sender != null) {
                sender.setStreetID(titleIDItem.getID());
            }
        }
        return Unit.INSTANCE;
    }
}
