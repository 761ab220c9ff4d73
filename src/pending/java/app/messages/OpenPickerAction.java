package app.messages;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.picker.ItemPickerBuilder;

/**
 * Opens the item picker from the fragment's main activity.
 */
public final class OpenPickerAction extends ka.j_2 implements ja.a_2 {
    public final NewUrbanMessageFragment fragment;

    @Override
    public final Object invoke() {
        int i = NewUrbanMessageFragment.DEFAULT_FLAG;
        NewUrbanMessageFragment messageFragment = this.fragment;
        MainActivity mainActivity = messageFragment.getMainActivity();
        // Picker results go to a handler bound to this fragment.
        PickerResultHandler resultHandler = new PickerResultHandler(messageFragment);
        new ItemPickerBuilder(mainActivity).pick(resultHandler);
        return y9.k_2.a;
    }

    public OpenPickerAction(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(0);
        this.fragment = newUrbanMessageFragment;
    }
}
