package app.ui.sheet;

import android.media.MediaRecorder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RecordingStopper extends Lambda implements Function0 {
    public final VoiceRecordSheet owner;

    public RecordingStopper(VoiceRecordSheet voiceRecordSheet) {
        super(0);
        this.owner = voiceRecordSheet;
    }

    @Override
    public final Object invoke() {
        VoiceRecordSheet sheet = this.owner;
        MediaRecorder mediaRecorder = sheet.recorder;
        if (mediaRecorder != null) {
            // stop must come before release. If stop throws, the release and the reset below still
            // run.
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Nothing was captured before stop.
            }
        }
        MediaRecorder mediaRecorder2 = sheet.recorder;
        if (mediaRecorder2 != null) {
            mediaRecorder2.release();
        }
        // Clearing the field makes a repeated call do nothing.
        sheet.recorder = null;
        return Unit.INSTANCE;
    }
}
