/*
 * Starts a voice recording for a VoiceRecordSheet. It names a new output file in the app's
 * internal files directory, stores that path and a fresh MediaRecorder on the sheet, and then
 * configures and starts the recorder. RecordingStopper later stops and releases the same recorder
 * through the sheet's field.
 */
package app.ui.sheet;

import android.content.Context;
import android.media.MediaRecorder;

import kotlin.jvm.functions.Function0;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StartRecordingTask extends Lambda implements Function0 {
    public final VoiceRecordSheet owner;

    public StartRecordingTask(VoiceRecordSheet voiceRecordSheet) {
        super(0);
        this.owner = voiceRecordSheet;
    }

    @Override
    public final Object invoke() {
        try {
            VoiceRecordSheet sheet = this.owner;
            Context context = sheet.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The path is the files directory plus myRecording, the current time in milliseconds
            // and .3gp, so each start normally gets a new file name.
            sheet.outputPath = new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append("/myRecording").append(new Date().getTime()).append(".3gp").toString();
            // The recorder is stored on the sheet before it is configured, so if a later step
            // throws, the sheet still holds it for RecordingStopper to release.
            sheet.recorder = new MediaRecorder();
            MediaRecorder mediaRecorder = sheet.recorder;
            // Source, format, encoder, output file, prepare, start: MediaRecorder accepts these
            // calls only in this order.
            if (mediaRecorder != null) {
                mediaRecorder.setAudioSource(1);
            }
            MediaRecorder mediaRecorder2 = sheet.recorder;
            if (mediaRecorder2 != null) {
                mediaRecorder2.setOutputFormat(1);
            }
            MediaRecorder mediaRecorder3 = sheet.recorder;
            if (mediaRecorder3 != null) {
                mediaRecorder3.setAudioEncoder(3);
            }
            MediaRecorder mediaRecorder4 = sheet.recorder;
            if (mediaRecorder4 != null) {
                mediaRecorder4.setOutputFile(sheet.outputPath);
            }
            MediaRecorder mediaRecorder5 = sheet.recorder;
            if (mediaRecorder5 != null) {
                mediaRecorder5.prepare();
            }
            MediaRecorder mediaRecorder6 = sheet.recorder;
            if (mediaRecorder6 != null) {
                mediaRecorder6.start();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
