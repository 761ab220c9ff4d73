/*
 * Wraps the comment form layout under a LinearLayout root: two rating bars with their text views,
 * a status spinner, a comment field and a submit button. inflate creates the view tree, and bind
 * looks up the seven ids one after another, building the binding only when none came back null.
 * The first missing id is turned into its resource name and thrown. Because the constructor is
 * private, every instance comes through bind and holds views that were all found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding for {@code R.layout.fragment_submit_comment}. */
public final class SubmitCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar scoreRating;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  @NonNull
  public final AppCompatSpinner statusSpinner;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText commentEt;

  @NonNull
  public final AppCompatTextView serviceRatingTv;

  @NonNull
  public final AppCompatTextView scoreRatingTv;

  /**
   * Arguments are positional, and several share a type: two rating bars and two text views. Note
   * that serviceRatingTv comes before scoreRatingTv here, so the call in bind must keep that order
   * or the two fields would silently hold each other's view.
   */
  private SubmitCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar scoreRating,
      @NonNull AppCompatRatingBar serviceRating,
      @NonNull AppCompatSpinner statusSpinner,
      @NonNull AppCompatButton submitButton,
      @NonNull AppCompatEditText commentEt,
      @NonNull AppCompatTextView serviceRatingTv,
      @NonNull AppCompatTextView scoreRatingTv) {
    this.rootView = rootView;
    this.scoreRating = scoreRating;
    this.serviceRating = serviceRating;
    this.statusSpinner = statusSpinner;
    this.submitButton = submitButton;
    this.commentEt = commentEt;
    this.serviceRatingTv = serviceRatingTv;
    this.scoreRatingTv = scoreRatingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater, so attaching depends only on the addView below.
    View root = inflater.inflate(R.layout.fragment_submit_comment, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitCommentBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id set to the view
    // that was missing. Example: if only commentEt is absent, the first four lookups pass, and the
    // fifth sets id to commentEt and breaks.
    missingId: {
      id = R.id.scoreRating;
      AppCompatRatingBar scoreRating = ViewFinder.findChildViewById(id, rootView);
      if (scoreRating == null) {
        break missingId;
      }

      id = R.id.serviceRating;
      AppCompatRatingBar serviceRating = ViewFinder.findChildViewById(id, rootView);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      AppCompatSpinner statusSpinner = ViewFinder.findChildViewById(id, rootView);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewFinder.findChildViewById(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.commentEt;
      AppCompatEditText commentEt = ViewFinder.findChildViewById(id, rootView);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.serviceRatingTv;
      AppCompatTextView serviceRatingTv = ViewFinder.findChildViewById(id, rootView);
      if (serviceRatingTv == null) {
        break missingId;
      }

      id = R.id.scoreRatingTv;
      AppCompatTextView scoreRatingTv = ViewFinder.findChildViewById(id, rootView);
      if (scoreRatingTv == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new SubmitCommentBinding((LinearLayout) rootView, scoreRating, serviceRating, statusSpinner, submitButton, commentEt, serviceRatingTv, scoreRatingTv);
    }
    // Maps the failed integer id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
