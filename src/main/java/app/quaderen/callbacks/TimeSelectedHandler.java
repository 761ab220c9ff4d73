/*
 * Applies a time item chosen on the sender-details screen. It stores the item's id in the create
 * input, shows its title in timeText and puts the title under the key time in the fragment's extra
 * parameters. Replacing the placeholder in timeText is what lets the default branch of
 * SenderDetailsClickListener pass its time check.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ui.binding.SenderDetailsBinding;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSelectedHandler extends Lambda implements Function1 {
    public final SenderDetailsBinding binding;
    public final SenderDetailsFragment fragment;

    public TimeSelectedHandler(SenderDetailsFragment senderDetailsFragment, SenderDetailsBinding senderDetailsBinding) {
        super(1);
        this.fragment = senderDetailsFragment;
        this.binding = senderDetailsBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        Intrinsics.checkNotNullParameter(titleIDItem, "it");
        SenderDetailsFragment senderDetailsFragment = this.fragment;
        BaranehVocherCreateInput baranehVocherCreateInput = senderDetailsFragment.vocherCreateInput;
        // A null create input skips the id but the label and extras are still updated, so the form
        // can pass the time check without an id stored.
        if (baranehVocherCreateInput != null) {
            baranehVocherCreateInput.setTimeID(titleIDItem.getID());
        }
        this.binding.timeText.setText(titleIDItem.getTitle());
        HashMap<String, String> hashMap = senderDetailsFragment.extraParams;
        if (hashMap != null) {
            // Stores the title, not the id; the key is fixed, so a later selection overwrites an
            // earlier one.
            hashMap.put("time", titleIDItem.getTitle());
        }
        return Unit.INSTANCE;
    }
}
