package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ui.binding.SenderDetailsBinding;

import app.functions.Function1;

import java.util.HashMap;

/**
 * Applies a picked time slot to the create input, to the time label and to the extra parameters.
 */
public final class TimeSelectedHandler extends ka.j_2 implements Function1 {
    public final SenderDetailsBinding binding;
    public final SenderDetailsFragment fragment;

    public TimeSelectedHandler(SenderDetailsFragment senderDetailsFragment, SenderDetailsBinding senderDetailsBinding) {
        super(1);
        this.fragment = senderDetailsFragment;
        this.binding = senderDetailsBinding;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        ka.i_2.f("it", titleIDItem);
        SenderDetailsFragment senderDetailsFragment = this.fragment;
        BaranehVocherCreateInput baranehVocherCreateInput = senderDetailsFragment.vocherCreateInput;
        // Skipped when there is no create input; the label below is still updated.
        if (baranehVocherCreateInput != null) {
            baranehVocherCreateInput.setTimeID(titleIDItem.getID());
        }
        // Replacing the placeholder here is what lets the confirm step in
        // SenderDetailsClickListener go ahead.
        this.binding.timeText.setText(titleIDItem.getTitle());
        HashMap<String, String> hashMap = senderDetailsFragment.extraParams;
        // The title is stored under "time" in extraParams, which the confirm step passes on as the
        // map fragment's extraHeaders.
        if (hashMap != null) {
            hashMap.put("time", titleIDItem.getTitle());
        }
        return y9.k_2.a;
    }
}
