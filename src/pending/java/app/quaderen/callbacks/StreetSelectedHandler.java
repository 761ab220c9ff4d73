package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;

import app.ui.binding.BarnemehBinding;

import app.functions.Function1;

/**
 * Applies a street picked from the list to the label, to the fragment's streetId and, on the
 * sender screen, to the sender in the create input.
 */
public final class StreetSelectedHandler extends ka.j_2 implements Function1 {
    public final BarnemehBinding binding;
    public final BaseSenderRecieverMapFragment fragment;

    public StreetSelectedHandler(BarnemehBinding barnemehBinding, BaseSenderRecieverMapFragment baseSenderRecieverMapFragment) {
        super(1);
        this.binding = barnemehBinding;
        this.fragment = baseSenderRecieverMapFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        ka.i_2.f("it", titleIDItem);
        this.binding.valueText.setText(titleIDItem.getTitle());
        this.fragment.streetId = titleIDItem.getID();
        BaseSenderRecieverMapFragment baseSenderRecieverMapFragment = this.fragment;
        // The receiver screen stores only streetId; a null create input or sender is skipped
        // without error.
        if (baseSenderRecieverMapFragment.isSender) {
            BaranehVocherCreateInput baranehVocherCreateInput = baseSenderRecieverMapFragment.createInput;
            SenderOrReciever sender = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
            if (sender != null) {
                sender.setStreetID(titleIDItem.getID());
            }
        }
        return y9.k_2.a;
    }
}
