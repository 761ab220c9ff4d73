package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;
import app.ui.sheet.VoiceRecordSheet;

/**
 * Opens the sheet with a callback bound to the form.
 */
public final class SubjectDialogAction extends ka.j_2 implements ja.a_2 {

    public final NewUrbanMessageFragment host;
    public final NewUrbanMessageBinding binding;

    @Override public Object invoke() {
        NewUrbanMessageFragment f = host;
        // The callback holds both the fragment and the binding, so the sheet's result lands in
        // this form.
        new VoiceRecordSheet(f.getMainActivity(),
                new SubjectDialogCallback(f, binding)).show();
        return y9.k_2.a;
    }

    public SubjectDialogAction(NewUrbanMessageFragment host, NewUrbanMessageBinding binding) {
        super(0);
        this.host = host;
        this.binding = binding;
    }
}
