/*
 * Binds the message file row layout: a file icon and two text views. bind looks up the icon,
 * stepNameText and stepNameTv, throws at the first missing id, and passes all three to the private
 * constructor. The public three-argument constructor takes the root, the icon and stepNameTv, and
 * looks up stepNameText itself from the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_plus_message_file}. */
public final class PlusMessageFileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fileIv;

  @NonNull
  public final AppCompatTextView stepNameTv;

  /**
   * Filled from R.id.stepNameText. bind requires that view to exist, while the public constructor
   * stores whatever its own lookup returns.
   */
  @NonNull
  public final AppCompatTextView stepNameText;

  private PlusMessageFileRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fileIv,
      @NonNull AppCompatTextView stepNameTv,
      @NonNull AppCompatTextView stepNameText) {
    this.rootView = rootView;
    this.fileIv = fileIv;
    this.stepNameTv = stepNameTv;
    this.stepNameText = stepNameText;
  }

  /** The order the inflater that builds this binding passes its views in. */
  public PlusMessageFileRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fileIv,
      @NonNull AppCompatTextView stepNameTv) {
    // Delegates to the private constructor. The lookup runs inside the root passed in, so that
    // root must already hold its children.
    this(rootView,
        fileIv,
        stepNameTv,
        ViewFinder.<AppCompatTextView>findChildViewById(R.id.stepNameText, rootView));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMessageFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMessageFileRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.row_plus_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMessageFileRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.fileIv;
      AppCompatImageView fileIv = ViewFinder.findChildViewById(id, rootView);
      if (fileIv == null) {
        break missingId;
      }

      // Looked up before stepNameTv, so when both are missing the message names stepNameText.
      id = R.id.stepNameText;
      AppCompatTextView stepNameText = ViewFinder.findChildViewById(id, rootView);
      if (stepNameText == null) {
        break missingId;
      }

      id = R.id.stepNameTv;
      AppCompatTextView stepNameTv = ViewFinder.findChildViewById(id, rootView);
      if (stepNameTv == null) {
        break missingId;
      }

      // stepNameTv comes before stepNameText here to match the private constructor, which is the
      // reverse of the lookup order.
      return new PlusMessageFileRowBinding((RelativeLayout) rootView, fileIv, stepNameTv, stepNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
