/*
 * Bottom sheet for recording a voice clip. populate resolves two theme attributes into TypedValue
 * fields, then sets the mic image's touch listener, the timer's tick listener and the confirm
 * button's click listener, each built from the binding or this sheet. The recorder and outputPath
 * fields are shared state: StartRecordingTask sets both when a recording begins, and
 * RecordingStopper stops, releases and clears the recorder. RecordVoiceInflater builds the binding
 * and checks that every required view exists.
 */
package app.ui.sheet;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DispatchClickListener;
import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.binding.RecordVoiceBinding;
import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VoiceRecordSheet extends BindingBottomSheet<RecordVoiceBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until StartRecordingTask creates a recorder, and null again after RecordingStopper
     * releases it.
     */
    public MediaRecorder recorder;
    public final MainActivity activity;
    public final Function2<String, String, Unit> onResult;
    /**
     * Empty until StartRecordingTask writes the path of the file being recorded.
     */
    public String outputPath;
    /**
     * Filled by populate through resolveAttribute with reference resolution on, so a theme
     * attribute that points at another resource ends up holding that resource's final value.
     */
    public final TypedValue whiteValue;
    public final TypedValue callToActionValue;

    public VoiceRecordSheet(MainActivity activity, Function2<? super String, ? super String, Unit> onResult) {
        super(activity);
        this.activity = activity;
        this.onResult = (Function2<String, String, Unit>) onResult;
        this.outputPath = "";
        this.whiteValue = new TypedValue();
        this.callToActionValue = new TypedValue();
    }

    @Override
    public final Function1<LayoutInflater, RecordVoiceBinding> getInflater() {
        return RecordVoiceInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        Context context = this.activity;
        context.getTheme().resolveAttribute(R.attr.white, whiteValue, true);
        context.getTheme().resolveAttribute(R.attr.callToAction, callToActionValue, true);
        RecordVoiceBinding binding = getBinding();
        binding.micImage.setOnTouchListener(new ActionTouchListener(0, binding, this));
        binding.timer.setOnChronometerTickListener(new CallTimerTickListener(binding));
        binding.confirmButton.setOnClickListener(new DispatchClickListener(4, this));
    }

    /**
     * Builds the binding by hand from the record voice layout, which is inflated with no parent.
     */
    public static final class RecordVoiceInflater extends FunctionReferenceImpl implements Function1 {
        public static final RecordVoiceInflater INSTANCE = new RecordVoiceInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater inflater = (LayoutInflater)obj;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            View view = inflater.inflate(R.layout.bottom_sheet_record_voice, null, false);
            // Tracks the view that could not be found, for the error message
            int missingId = R.id.confirmTv;
            AppCompatButton confirmButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.confirmTv, view);
            if (confirmButton != null) {
                // Each step moves missingId to the next view before looking it up, so the error
                // names the first view that is absent; for example, if micIv is missing, the
                // message carries micIv's resource name.
                missingId = R.id.helpTv;
                // helpTv and limitationTv are only checked for presence; the binding keeps just
                // the root, the confirm button, the mic image and the timer.
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.helpTv, view) != null) {
                    missingId = R.id.limitationTv;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.limitationTv, view) != null) {
                        missingId = R.id.micIv;
                        AppCompatImageView micImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.micIv, view);
                        if (micImage != null) {
                            missingId = R.id.timerTv;
                            Chronometer timer = (Chronometer) ViewFinder.findChildViewById(R.id.timerTv, view);
                            if (timer != null) {
                                return new RecordVoiceBinding((ConstraintLayout) view, confirmButton, micImage, timer);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its full
            // resource name for the NullPointerException message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public RecordVoiceInflater() {
            super(1, RecordVoiceBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetRecordVoiceBinding;", 0);
        }
    }
}
