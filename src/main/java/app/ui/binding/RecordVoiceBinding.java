/*
 * Wraps the voice-recording bottom-sheet layout. inflate builds the view tree and hands it to
 * bind, which looks up the children by ID and throws on the first one that is absent. The
 * resulting instance exposes the root, the button, the microphone image and the chronometer. The
 * button and the image are each published under two field names, so code written against either
 * name gets the same view objects. The help and limitation texts must exist for bind to succeed,
 * but they are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.bottom_sheet_record_voice}. */
public final class RecordVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView micImage;

  @NonNull
  public final Chronometer timer;

  /** The confirm button again, under the name the press-to-record listener uses. */
  @NonNull
  public final AppCompatButton button;

  /** The microphone image again, under the name the press-to-record listener uses. */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Full constructor that assigns every field. Both construction paths pass the button and the
   * image twice, so the alias fields always hold the same objects as the primary ones.
   */
  private RecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatImageView micImage,
      @NonNull Chronometer timer,
      @NonNull AppCompatButton button,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.micImage = micImage;
    this.timer = timer;
    this.button = button;
    this.icon = icon;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public RecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatImageView micImage,
      @NonNull Chronometer timer) {
    // Delegates with confirmButton and micImage repeated, so button == confirmButton and icon ==
    // micImage on any instance built this way.
    this(rootView,
        confirmButton,
        micImage,
        timer,
        confirmButton,
        micImage);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // the layout's own root is returned, which is the view bind needs and casts. Attaching is done
    // by hand afterwards, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks to the throw
    // below, so id names exactly the first missing view. Example: if confirmTv and helpTv exist
    // but limitationTv does not, id is R.id.limitationTv when the message is built.
    missingId: {
      id = R.id.confirmTv;
      AppCompatButton confirmButton = ViewFinder.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.helpTv;
      AppCompatTextView helpTv = ViewFinder.findChildViewById(id, rootView);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.limitationTv;
      AppCompatTextView limitationTv = ViewFinder.findChildViewById(id, rootView);
      if (limitationTv == null) {
        break missingId;
      }

      id = R.id.micIv;
      AppCompatImageView micImage = ViewFinder.findChildViewById(id, rootView);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.timerTv;
      Chronometer timer = ViewFinder.findChildViewById(id, rootView);
      if (timer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecordVoiceBinding((ConstraintLayout) rootView, confirmButton, micImage, timer, confirmButton, micImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
