/*
 * Binds the most-practical-subjects dialog: a RelativeLayout root, a close image and a
 * RecyclerView. bind looks up closeIv, then mostRepetitiveRv, and builds the binding when both are
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.dialog_most_practical_subjects}. */
public final class DialogMostPracticalSubjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView mostRepetitiveRv;

  public DialogMostPracticalSubjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIv,
      @NonNull RecyclerView mostRepetitiveRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mostRepetitiveRv = mostRepetitiveRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMostPracticalSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMostPracticalSubjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_most_practical_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMostPracticalSubjectsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Because id is set before each lookup, a break leaves it on the view that failed. If closeIv
    // is present but mostRepetitiveRv is not, the message names mostRepetitiveRv.
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewFinder.findChildViewById(id, rootView);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mostRepetitiveRv;
      RecyclerView mostRepetitiveRv = ViewFinder.findChildViewById(id, rootView);
      if (mostRepetitiveRv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogMostPracticalSubjectsBinding((RelativeLayout) rootView, closeIv, mostRepetitiveRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
