/*
 * Opens a VoiceRecordSheet on the fragment's main activity. Each invoke creates a new sheet and a
 * new SubjectDialogCallback holding the fragment and its binding.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;
import app.ui.sheet.VoiceRecordSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the sheet with a callback bound to the form.
 */
public final class SubjectDialogAction extends Lambda implements Function0 {

    public final NewUrbanMessageFragment host;
    public final NewUrbanMessageBinding binding;

    @Override public Object invoke() {
        NewUrbanMessageFragment f = host;
        // Nothing here keeps the sheet, so repeated invokes can show several sheets.
        new VoiceRecordSheet(f.getMainActivity(),
                new SubjectDialogCallback(f, binding)).show();
        return Unit.INSTANCE;
    }

    public SubjectDialogAction(NewUrbanMessageFragment host, NewUrbanMessageBinding binding) {
        // Arity 0, as the action takes no arguments.
        super(0);
        this.host = host;
        this.binding = binding;
    }
}
