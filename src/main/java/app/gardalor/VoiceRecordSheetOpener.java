/*
 * Opens a new voice recording sheet over the fragment's main activity each time it is invoked. The
 * sheet's callback gets the same fragment and binding.
 */
package app.gardalor;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;
import app.ui.sheet.VoiceRecordSheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VoiceRecordSheetOpener extends Lambda implements Function0 {
    public final NewGardaLorMessageFragment fragment;
    public final NewGardaLorMessageBinding binding;

    public VoiceRecordSheetOpener(
            NewGardaLorMessageFragment fragment,
            NewGardaLorMessageBinding binding
    ) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        NewGardaLorMessageFragment fragment = this.fragment;
        MainActivity activity = fragment.getMainActivity();
        // The VoiceRecordSheetCallback is built with this fragment and binding, so whatever the
        // sheet reports is applied to the same message form.
        VoiceRecordSheet sheet = new VoiceRecordSheet(
                activity,
                new VoiceRecordSheetCallback(
                        fragment,
                        this.binding
                )
        );
        // Nothing is kept after showing; a second invocation creates and shows another sheet.
        sheet.show();
        return Unit.INSTANCE;
    }
}
